package pellevan.saykit.core

internal object AppOpenProviderLambda : kotlin.jvm.functions.Function0<SuspendTracker> {
    /**
     * Builds a new tracker from ServiceLocator core dependencies on every call.
     */
    override fun invoke(): SuspendTracker = SuspendTrackerFactory.create(ConsentDependencies)
}
