package pellevan.saykit.core

/**
 * Holds no state; each invocation builds a new timer.
 */
internal object ElapsedTimerLambda : kotlin.jvm.functions.Function0<ElapsedTimer> {
    /**
     * Builds a new timer from the analytics services on every call.
     */
    override fun invoke(): ElapsedTimer = ElapsedTimerFactory.create(AnalyticsServices)
}
