/*
 * Banner backed by an AppLovin MAX native ad. It exposes the ad, its update flow and the rendered
 * native view, and reports its type as "native". destroy logs and then releases the ad through the
 * native loader passed in.
 */
package pellevan.saykit.core;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlinx.coroutines.flow.Flow;

public final class NativeAdBanner implements BannerAd {
    final MaxAd ad;
    /**
     * The AdBannerNativeLoader is used here only to reach its logger when destroying.
     */
    final AdBannerNativeLoader logger;
    final MaxNativeAdLoader nativeLoader;

    NativeAdBanner(MaxAd ad, Flow flow, MaxNativeAdView adView, AdBannerNativeLoader logger, MaxNativeAdLoader nativeLoader) {
        this.ad = ad;
        this.logger = logger;
        this.nativeLoader = nativeLoader;

        // The same MaxAd is kept in two fields: ad is used by destroy and adInfo by getAd.
        this.adInfo = ad;
        this.flow = flow;
        this.adView = adView;
    }

    private final MaxAd adInfo;
    private final Flow flow;
    private final MaxNativeAdView adView;

    @Override
    public final MaxAd getAd() {
        return adInfo;
    }

    @Override
    public final Flow getUpdates() {
        return flow;
    }

    @Override
    public final void destroy() {
        this.logger.getLogger().logDebug("[AdBannerNativeLoader][destroy]");

        // Releases the ad through the MaxNativeAdLoader passed in at construction.
        this.nativeLoader.destroy(this.ad);
    }

    @Override
    public final String getType() {
        return "native";
    }

    @Override
    public final View getView() {
        return adView;
    }
}
