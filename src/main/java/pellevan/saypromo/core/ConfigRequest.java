/*
 * Request stage that pairs an AdConfig with its AdRequest, both fixed at construction. Unlike
 * LoadRequest and ShowRequest, it carries no callback.
 */
package pellevan.saypromo.core;

public final class ConfigRequest implements AdRequestStage {
  private final AdConfig config;
  private final AdRequest request;

  public ConfigRequest(AdConfig config, AdRequest request) {
    this.config = config;
    this.request = request;
  }

  public final AdConfig getConfig() {
    return this.config;
  }

  public final AdRequest getRequest() {
    return this.request;
  }
}
