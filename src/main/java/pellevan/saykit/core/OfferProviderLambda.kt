package pellevan.saykit.core

internal object OfferProviderLambda : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Builds a new tracker from ServiceLocator core dependencies on every call.
     */
    override fun invoke(): Any? = InstallerTrackerFactory.create(ServiceLocator.coreDeps())
}
