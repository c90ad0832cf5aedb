package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes the full-screen ad events to AdsMediator and the closed callback; other types are ignored.
 */
final class IapEventCollector implements FlowCollector<Object> {
    public static final IapEventCollector instance = new IapEventCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AdsMediator mediator = AdsMediator.INSTANCE;

        if (value instanceof AdDisplayFailedEvent) {
            // A display-failed event goes to the rewarded load-failed handler.
            mediator.onRewardedLoadFailed(((AdDisplayFailedEvent) value).getAd(), ((AdDisplayFailedEvent) value).getError());
        } else if (value instanceof AdInterstitialLoadFailed) {
            // Ad errors and not-initialized events share logAdError.
            mediator.logAdError(((AdInterstitialLoadFailed) value).getError());
        } else if (value instanceof AdInterstitialDisplayFailed) {
            mediator.logError(((AdInterstitialDisplayFailed) value).getError());
        } else if (value instanceof AdLoadFailedEvent) {
            mediator.logAdError(((AdLoadFailedEvent) value).getError());
        } else if (value instanceof AdInterstitialDisplayed) {
            mediator.onInterstitialShown(((AdInterstitialDisplayed) value).getAd());
            AnalyticsEvent.INSTANCE.markFirstInterstitialShown();
            AnalyticsTracker.INSTANCE.trackInterstitial();
        } else if (value instanceof AdInterstitialRevenuePaid) {
            mediator.onAdRevenue(((AdInterstitialRevenuePaid) value).getAd());
            mediator.onInterstitialRevenue(((AdInterstitialRevenuePaid) value).getAd());
        } else if (value instanceof AdInterstitialHidden) {
            InterstitialClosedNotifier.INSTANCE.invoke();
        }
        // Never suspends.
        return Unit.INSTANCE;
    }
}
