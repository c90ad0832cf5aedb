/*
 * Request stage for loading an ad: it holds the AdRequest, the caller's SayPromoAdLoadCallback and
 * the AdConfig, all fixed at construction and read through getters.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoAdLoadCallback;

public final class LoadRequest implements AdRequestStage {
  private final AdConfig config;
  private final AdRequest request;
  private final SayPromoAdLoadCallback loadCallback;

  /**
   * Arguments come in the order request, callback, config, while ConfigRequest and ShowRequest
   * take the config first.
   */
  public LoadRequest(AdRequest request, SayPromoAdLoadCallback loadCallback, AdConfig config) {
    this.request = request;
    this.loadCallback = loadCallback;
    this.config = config;
  }

  public final AdConfig getConfig() {
    return this.config;
  }

  public final AdRequest getRequest() {
    return this.request;
  }

  public final SayPromoAdLoadCallback getLoadCallback() {
    return this.loadCallback;
  }
}
