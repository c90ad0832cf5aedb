/*
 * Supplier returning EventReporterFactory.createReporter(AnalyticsServices) on each invocation.
 */
package pellevan.saykit.core

internal object EventServiceLookup: Function0<Any?> {
    override fun invoke(): Any? {
        return EventReporterFactory.createReporter(AnalyticsServices)
    }
}
