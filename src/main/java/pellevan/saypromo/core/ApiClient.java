package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * API client of the module, built by ApiClientFactory.
 */
public final class ApiClient {
  private final SayPromoDependencies dependencies;

  /**
   * Package-private, so code outside this package goes through ApiClientFactory.
   */
  ApiClient(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
