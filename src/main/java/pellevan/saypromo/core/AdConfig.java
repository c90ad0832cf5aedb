/*
 * Immutable holder for one ad's settings, cache entry, external target and page metadata, plus
 * seven OkHttp URLs: base, load, show, click, close, report and tracking. Every field is set once
 * in the constructor and read only through its getter. ConfigRequest, LoadRequest and ShowRequest
 * each carry one of these objects.
 */
package pellevan.saypromo.core;

import okhttp3.HttpUrl;

public final class AdConfig {
  private final HttpUrl baseUrl;
  private final HttpUrl clickUrl;
  private final HttpUrl closeUrl;
  private final HttpUrl loadUrl;
  private final PageMeta meta;
  private final ExternalTarget params;
  private final CacheEntry source;
  private final AdSettings settings;
  private final HttpUrl showUrl;
  private final HttpUrl trackingUrl;
  private final HttpUrl reportUrl;

  /**
   * Parameter order differs from field order: source sits between reportUrl and trackingUrl, and
   * params and meta come last. All seven URLs share one type, so swapping two of them still
   * compiles, and callers must match positions exactly.
   */
  public AdConfig(AdSettings settings, HttpUrl baseUrl, HttpUrl loadUrl, HttpUrl showUrl, HttpUrl clickUrl, HttpUrl closeUrl, HttpUrl reportUrl, CacheEntry source, HttpUrl trackingUrl, ExternalTarget params, PageMeta meta) {
    this.settings = settings;
    this.baseUrl = baseUrl;
    this.loadUrl = loadUrl;
    this.showUrl = showUrl;
    this.clickUrl = clickUrl;
    this.closeUrl = closeUrl;
    this.reportUrl = reportUrl;
    this.source = source;
    this.trackingUrl = trackingUrl;
    this.params = params;
    this.meta = meta;
  }

  public final AdSettings getSettings() {
    return settings;
  }

  public final CacheEntry getSource() {
    return source;
  }

  public final ExternalTarget getParams() {
    return params;
  }

  public final HttpUrl getTrackingUrl() {
    return trackingUrl;
  }

  public final PageMeta getMeta() {
    return meta;
  }

  public final HttpUrl getBaseUrl() {
    return baseUrl;
  }

  public final HttpUrl getLoadUrl() {
    return loadUrl;
  }

  public final HttpUrl getShowUrl() {
    return showUrl;
  }

  public final HttpUrl getClickUrl() {
    return clickUrl;
  }

  public final HttpUrl getCloseUrl() {
    return closeUrl;
  }

  public final HttpUrl getReportUrl() {
    return reportUrl;
  }
}
