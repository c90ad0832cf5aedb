package pellevan.saykit.core

/**
 * What the interstitial, rewarded and app-open holders take from ServiceLocator: the logger and
 * the Amazon APS bids.
 */
internal object AdDependencies : AdInterstitialDependencies, SessionDeps {
    /**
     * Resolved from ServiceLocator on each access, not when the object is created.
     */
    override val logger: Logger
        get() = ServiceLocator.logger().value

    override val amazonBidSource: AmazonBidSource
        get() = ServiceLocator.amazonAdManager().value

    /**
     * Returns the same source as amazonBidSource.
     */
    override fun getNetwork2(): AmazonBidSource = amazonBidSource

    override fun getAdLogger(): Logger = logger
}

/**
 * What AmazonAdManager takes from ServiceLocator.
 */
internal object AmazonDependencies : ItemOwner {
    /**
     * A new, empty ItemList on every call.
     */
    override fun getItems(): ItemList = ItemList()

    override fun getLogger(): Logger = ServiceLocator.logger().value

    override fun getReporter(): EventReporter = ServiceLocator.eventReporter().value
}
