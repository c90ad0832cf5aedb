package pellevan.saykit.core

/* synthetic class */
internal object ObjectFactoryProviderLambda : () -> ObjectFactory {
    /**
     * Lazily builds the object factory from the application context.
     */
    override fun invoke(): ObjectFactory {
        return ObjectFactory.createObject(androidContext())
    }
}
