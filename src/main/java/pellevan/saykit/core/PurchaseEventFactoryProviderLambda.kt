package pellevan.saykit.core

/* synthetic class */
internal object PurchaseEventFactoryProviderLambda : () -> PurchaseEventFactory {
    /**
     * Lazily builds the factory from the application context when first requested.
     */
    override fun invoke(): PurchaseEventFactory {
        return PurchaseEventFactory.create(androidContext())
    }
}
