package pellevan.saypromo.core;

import okhttp3.HttpUrl;

/**
 * Groups base URL, HTTP client and per-session web state for network code.
 */
public interface NetworkDependencies {

    HttpUrl getBaseUrl();

    AdSettings getHttpClient();

    WebViewCallback getWebViewCallback();

    PageMeta getNetworkState();

    CacheEntry getRequestFactory();

    ExternalTarget getWebEventBus();

}
