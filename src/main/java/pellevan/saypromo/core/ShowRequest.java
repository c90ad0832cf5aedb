/*
 * Request stage for showing an ad: it holds the AdConfig, the AdRequest and the caller's
 * SayPromoAdShowCallback, all fixed at construction and read through getters.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoAdShowCallback;

public final class ShowRequest implements AdRequestStage {
  private final AdConfig config;
  private final AdRequest request;
  private final SayPromoAdShowCallback showCallback;

  /**
   * Arguments come in the order config, request, callback, which differs from LoadRequest's order
   * of request, callback, config.
   */
  public ShowRequest(AdConfig config, AdRequest request, SayPromoAdShowCallback showCallback) {
    this.config = config;
    this.request = request;
    this.showCallback = showCallback;
  }

  public final AdConfig getConfig() {
    return this.config;
  }

  public final AdRequest getRequest() {
    return this.request;
  }

  public final SayPromoAdShowCallback getShowCallback() {
    return this.showCallback;
  }
}
