package pellevan.saypromo.core;

import okhttp3.HttpUrl;

/**
 * Getter names do not match the values they return: for example, getHttpClient returns the
 * AdSettings and getWebEventBus returns the ExternalTarget.
 */
final class RequestParams implements NetworkDependencies {
  private final WebViewCallback client;
  private final AdSettings flow;
  private final CacheEntry source;
  private final HttpUrl url;
  private final ExternalTarget params;
  private final PageMeta meta;

  public RequestParams(WebViewCallback client, AdSettings flow, CacheEntry source, HttpUrl url, ExternalTarget params, PageMeta meta) {
    this.client = client;
    this.flow = flow;
    this.source = source;
    this.url = url;
    this.params = params;
    this.meta = meta;
  }

  /**
   * Callers that go by the interface names receive these fields, so check this mapping before
   * renaming anything.
   */
  @Override
  public final AdSettings getHttpClient() {
    return this.flow;
  }

  @Override
  public final PageMeta getNetworkState() {
    return this.meta;
  }

  @Override
  public final CacheEntry getRequestFactory() {
    return this.source;
  }

  @Override
  public final WebViewCallback getWebViewCallback() {
    return this.client;
  }

  @Override
  public final ExternalTarget getWebEventBus() {
    return this.params;
  }

  @Override
  public final HttpUrl getBaseUrl() {
    return this.url;
  }
}
