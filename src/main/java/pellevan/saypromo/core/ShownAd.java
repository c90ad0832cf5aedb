package pellevan.saypromo.core;

import okhttp3.HttpUrl;

/**
 * The ad being shown: its tracking URL, settings, show callback, page meta, store page and store
 * target.
 */
public interface ShownAd {

    HttpUrl getTrackingUrl();

    AdSettings getSettings();

    /**
     * ViewModel passes the screen's reports to this callback.
     */
    WebViewCallback getWebViewCallback();

    PageMeta getMeta();

    CacheEntry getStorePage();

    ExternalTarget getStoreTarget();

}
