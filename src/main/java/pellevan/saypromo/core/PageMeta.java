/*
 * Holds display metadata for an ad page: a close delay as a Timeout, title labels, a name, a
 * version string and an icon URL. AdConfig and RequestParams each carry one and return it from
 * getMeta, and every value is fixed at construction.
 */
package pellevan.saypromo.core;

import okhttp3.HttpUrl;

/**
 * Immutable page metadata. The constructor order starts with closeDelay and title, which is not the
 * field order.
 */
public final class PageMeta {
  private final String name;
  private final Timeout closeDelay;
  private final SplashLabels title;
  private final HttpUrl iconUrl;
  private final String version;

  public PageMeta(Timeout closeDelay, SplashLabels title, String name, String version, HttpUrl iconUrl) {
    this.closeDelay = closeDelay;
    this.title = title;
    this.name = name;
    this.version = version;
    this.iconUrl = iconUrl;
  }

  public final String getName() {
    return this.name;
  }

  public final Timeout getCloseDelay() {
    return this.closeDelay;
  }

  public final SplashLabels getTitle() {
    return this.title;
  }

  public final HttpUrl getIconUrl() {
    return this.iconUrl;
  }

  public final String getVersion() {
    return this.version;
  }
}
