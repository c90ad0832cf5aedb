/*
 * Flow collector that routes rewarded, revenue, load-error and timer events to AdsMediator and
 * other singletons, chosen by subtype in branch order. Unmatched values are ignored, and every
 * call returns Unit without suspending.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class TimerEventCollector implements FlowCollector<TimerFlowEvent> {
    public static final TimerEventCollector instance = new TimerEventCollector();

    @Override
    public final Object emit(TimerFlowEvent value, Continuation continuation) {
        AdsMediator mediator = AdsMediator.INSTANCE;

        if (value instanceof AdLoadFailedEvent) {
            // A load failure is only logged as an error. No load-failed callback is called.
            mediator.logError(((AdLoadFailedEvent) value).getError());
        } else if (value instanceof BannerRevenueEvent) {
            // Banner revenue keeps its placement. Plain paid revenue below goes to the generic
            // revenue handler with the ad alone.
            mediator.onBannerRevenue(((BannerRevenueEvent) value).getAd(), ((BannerRevenueEvent) value).getPlacement());
        } else if (value instanceof PaidRevenueEvent) {
            mediator.onAdRevenue(((PaidRevenueEvent) value).getAd());
        } else if (value instanceof RewardedCompletedEvent) {
            mediator.onRewardedCompleted(((RewardedCompletedEvent) value).getAd());
        } else if (value instanceof RewardedLoadedEvent) {
            mediator.onRewardedLoaded(((RewardedLoadedEvent) value).getAd());
        } else if (value instanceof RewardedRevenueEvent) {
            mediator.onRewardedRevenue(((RewardedRevenueEvent) value).getAd());
        } else if (value instanceof RewardedHiddenEvent) {
            // Closing a rewarded ad only notifies the closed listener. The event's fields are not
            // read.
            RewardedClosedNotifier.INSTANCE.invoke();
        } else if (value instanceof TimerStartEvent) {
            AnalyticsTracker instance = AnalyticsTracker.instance;
            // A timer start triggers timer tracking and passes no event data.
            instance.trackTimer();
        }
        return Unit.INSTANCE;
    }
}
