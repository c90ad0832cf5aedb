package pellevan.saykit.core

internal object OfferProviderLambda : kotlin.jvm.functions.Function0<InstallerTracker> {
    /**
     * Builds a new tracker from the analytics services on every call.
     */
    override fun invoke(): InstallerTracker = InstallerTrackerFactory.create(AnalyticsServices)
}
