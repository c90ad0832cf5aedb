/*
 * Flow collector that routes interstitial, rewarded display, error and session events to
 * AdsMediator and other singletons. It checks the value's subtype branch by branch, and the first
 * match wins. Values that match no branch are ignored, and every call returns Unit without
 * suspending.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class IapEventCollector implements FlowCollector<Object> {
    public static final IapEventCollector instance = new IapEventCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AdsMediator mediator = AdsMediator.INSTANCE;

        // A display failure is passed to onRewardedLoadFailed with both its ad and its error.
        if (value instanceof AdDisplayFailedEvent) {
            mediator.onRewardedLoadFailed(((AdDisplayFailedEvent) value).getAd(), ((AdDisplayFailedEvent) value).getError());
        } else if (value instanceof AdErrorEvent) {
            mediator.logAdError(((AdErrorEvent) value).getError());
        } else if (value instanceof ErrorLogEvent) {
            mediator.logError(((ErrorLogEvent) value).getError());
        } else if (value instanceof AdNotInitializedEvent) {
            // Not-initialized errors share the ad-error path with AdErrorEvent.
            mediator.logAdError(((AdNotInitializedEvent) value).getError());
        } else if (value instanceof ErrorDescriptionEvent) {
            mediator.describeError(((ErrorDescriptionEvent) value).getError());
        } else if (value instanceof SessionEvent) {
            AnalyticsTracker tracker = AnalyticsTracker.instance;
            // Session events carry no data that is used here. They only trigger session tracking.
            tracker.trackSession();
        } else if (value instanceof AdInterstitialDisplayed) {
            mediator.onInterstitialShown(((AdInterstitialDisplayed) value).getAd());
            // The mediator is notified first, and then the first-interstitial mark is set in
            // AnalyticsEvent.
            AnalyticsEvent.INSTANCE.markFirstInterstitialShown();
        } else if (value instanceof AdInterstitialRevenuePaid) {
            mediator.onAdRevenue(((AdInterstitialRevenuePaid) value).getAd());
            // One revenue event produces two reports: generic ad revenue and interstitial revenue,
            // in that order.
            mediator.onInterstitialRevenue(((AdInterstitialRevenuePaid) value).getAd());
        } else if (value instanceof AdInterstitialHidden) {
            // Only notifies the closed listener. The event's fields are not read.
            InterstitialClosedNotifier.INSTANCE.invoke();
        } else if (value instanceof AdInterstitialLoaded) {
            mediator.onInterstitialLoaded(((AdInterstitialLoaded) value).getAd());
        }
        return Unit.INSTANCE;
    }
}
