package pellevan.saykit.core

/* synthetic class */
internal object PurchaseEventFactoryProviderLambda : () -> PurchaseEventFactory {
    /**
     * Lazily builds the purchase events from the shared dependencies when first requested.
     */
    override fun invoke(): PurchaseEventFactory {
        return PurchaseEventFactory.create(ExtraServices)
    }
}
