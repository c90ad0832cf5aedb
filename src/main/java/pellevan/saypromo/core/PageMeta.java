package pellevan.saypromo.core;

import okhttp3.HttpUrl;

/**
 * Immutable page metadata. The constructor order starts with settings and title, which is not the
 * field order.
 */
public final class PageMeta {
  private final String name;
  private final Timeout settings;
  private final SplashLabels title;
  private final HttpUrl url;
  private final String version;

  public PageMeta(Timeout settings, SplashLabels title, String name, String version, HttpUrl url) {
    this.settings = settings;
    this.title = title;
    this.name = name;
    this.version = version;
    this.url = url;
  }

  public final String getName() {
    return this.name;
  }

  public final Timeout getSettings() {
    return this.settings;
  }

  public final SplashLabels getTitle() {
    return this.title;
  }

  public final HttpUrl getUrl() {
    return this.url;
  }

  public final String getVersion() {
    return this.version;
  }
}
