/*
 * Immutable ShownAd implementation whose fields map to interface getters under different names.
 * source is returned by getStorePage, params by getStoreTarget, url by getTrackingUrl, and client
 * by getWebViewCallback. It holds the same settings, cache entry, target and metadata types as
 * AdConfig, plus the web view callback.
 */
package pellevan.saypromo.core;

import okhttp3.HttpUrl;

/**
 * The ad being shown, as WebSession starts it.
 */
final class RequestParams implements ShownAd {
  private final WebViewCallback client;
  private final AdSettings settings;
  private final CacheEntry source;
  private final HttpUrl url;
  private final ExternalTarget params;
  private final PageMeta meta;

  /**
   * The url passed here is what getTrackingUrl returns, and source is what getStorePage returns.
   */
  public RequestParams(WebViewCallback client, AdSettings settings, CacheEntry source, HttpUrl url, ExternalTarget params, PageMeta meta) {
    this.client = client;
    this.settings = settings;
    this.source = source;
    this.url = url;
    this.params = params;
    this.meta = meta;
  }

  @Override
  public final AdSettings getSettings() {
    return this.settings;
  }

  @Override
  public final PageMeta getMeta() {
    return this.meta;
  }

  @Override
  public final CacheEntry getStorePage() {
    return this.source;
  }

  @Override
  public final WebViewCallback getWebViewCallback() {
    return this.client;
  }

  @Override
  public final ExternalTarget getStoreTarget() {
    return this.params;
  }

  @Override
  public final HttpUrl getTrackingUrl() {
    return this.url;
  }
}
