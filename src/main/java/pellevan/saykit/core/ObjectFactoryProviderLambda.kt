package pellevan.saykit.core

/* synthetic class */
internal object ObjectFactoryProviderLambda : () -> LiveUpdatesTimer {
    /**
     * Lazily builds the live-update timer from the shared dependencies.
     */
    override fun invoke(): LiveUpdatesTimer {
        return ObjectFactory.createObject(ExtraServices)
    }
}
