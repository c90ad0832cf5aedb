package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * Analytics service of the module, built by AnalyticsFactory.
 */
public final class Analytics {
  private final SayPromoDependencies dependencies;

  /**
   * Package-private, so code outside this package cannot build one directly.
   */
  Analytics(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
