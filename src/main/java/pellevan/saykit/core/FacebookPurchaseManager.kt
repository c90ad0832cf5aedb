/*
 * Turns ad revenue into Facebook purchase events, with remote-config switches deciding how.
 * addPendingRevenue either sends each positive amount at once or, when a session interval is set,
 * adds it to pendingRevenue and mirrors the sum in AdsRevenueTracker. trackPendingRevenue reloads
 * that sum, sends it when the start count is a multiple of the interval, and then zeroes both
 * copies.
 */
package pellevan.saykit.core

internal object FacebookPurchaseManager {

    private var pendingRevenue: Float = 0.0f

    internal fun trackPendingRevenue() {
        if (RemoteConfig.config().runtime.disable_fb_purchase_manager == 1) return

        if (RemoteConfig.config().runtime.fb_purchase_ads_revenue == 1 &&
            RemoteConfig.config().runtime.fb_purchase_ads_revenue_session > 0
        ) {
            pendingRevenue = AdsRevenueTracker.currentRevenue()
            // With an interval of 3, start counts 3 and 6 send the sum, while 4 and 5 keep adding
            // to it.
            if (AnalyticsEvent.getStartCount() % RemoteConfig.config().runtime.fb_purchase_ads_revenue_session == 0 && pendingRevenue > 0) {
                FacebookTracker.trackPurchase(pendingRevenue, "USD")
                AnalyticsEvent.sendEvent("fb_cpm_sum", stageName = pendingRevenue.toString().replace(",", "."))
                pendingRevenue = 0.0f
                AdsRevenueTracker.setRevenue(0.0f)
            }
        }
    }

    internal fun addPendingRevenue(revenue: Float) {
        if (RemoteConfig.config().runtime.disable_fb_purchase_manager == 1) return

        if (RemoteConfig.config().runtime.fb_purchase_ads_revenue == 1 && revenue > 0) {
            if (RemoteConfig.config().runtime.fb_purchase_ads_revenue_session > 0) {
                pendingRevenue += revenue
                AdsRevenueTracker.setRevenue(pendingRevenue)
            } else {
                FacebookTracker.trackPurchase(revenue, "USD")
            }
        }
    }
}
