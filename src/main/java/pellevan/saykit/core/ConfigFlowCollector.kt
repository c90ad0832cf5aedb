/*
 * Feeds the ad source's config flow into the shared analytics collector.
 */
package pellevan.saykit.core

internal object ConfigFlowCollector {
    suspend fun collect() {
        ServiceLocator.adSourceHolder.configFlow().collect(AnalyticsCollector.instance)
    }
}
