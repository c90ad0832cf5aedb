/*
 * Wraps a loaded MAX banner, its view and an update flow behind the BannerAd interface. Destroy
 * logs through the loader's logger, then tears down the view.
 */
package pellevan.saykit.core;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;

import kotlinx.coroutines.flow.Flow;

public final class BannerAdHandle implements BannerAd {
    private final MaxAd ad;
    private final Flow updates;
    final AdBannerWebLoader events;
    final MaxAdView adView;
    private final MaxAdView bannerView;

    @Override
    public MaxAd getAd() {
        return this.ad;
    }

    @Override
    public Flow getUpdates() {
        return this.updates;
    }

    @Override
    public View getView() {
        return this.bannerView;
    }

    @Override
    public void destroy() {
        this.events.getLogger().logDebug("[AdBannerWebLoader][destroy]");
        this.adView.destroy();
    }

    @Override
    public String getType() {
        return "banner";
    }

    BannerAdHandle(MaxAd ad, Flow updates, MaxAdView adView, AdBannerWebLoader events) {
        super();
        this.adView = adView;
        this.events = events;
        this.ad = ad;
        this.updates = updates;
        // bannerView and adView refer to the same MaxAdView, so getView returns the exact view
        // that destroy tears down.
        this.bannerView = this.adView;
    }
}
