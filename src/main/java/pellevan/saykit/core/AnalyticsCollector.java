/*
 * Flow collector that sends banner ad events to the AdsMediator singleton, choosing the call by
 * the event's subtype. Events of any other subtype are ignored, and every call returns Unit
 * without suspending.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class AnalyticsCollector implements FlowCollector<AdsEvent> {
    public static final AnalyticsCollector instance = new AnalyticsCollector();

    @Override
    public final Object emit(AdsEvent value, Continuation continuation) {
        AdsMediator mediator = AdsMediator.INSTANCE;

        // Loaded and revenue events pass both the ad and its placement.
        if (value instanceof AdLoadedEvent) {
            mediator.onBannerLoaded(((AdLoadedEvent) value).getAd(), ((AdLoadedEvent) value).getPlacement());
        } else if (value instanceof AdRevenueEvent) {
            mediator.onBannerRevenue(((AdRevenueEvent) value).getAd(), ((AdRevenueEvent) value).getPlacement());
            // Revenue is reported twice: once with its placement and once as paid revenue for the
            // ad alone.
            mediator.onBannerRevenuePaid(((AdRevenueEvent) value).getAd());
        } else if (value instanceof LoadFailedEvent) {
            // A failure event carries no ad, so null goes in its place beside the error.
            mediator.onBannerLoadFailed(null, ((LoadFailedEvent) value).getError());
        }
        return Unit.INSTANCE;
    }
}
