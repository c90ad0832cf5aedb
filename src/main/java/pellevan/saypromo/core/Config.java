package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * Config service of the module, built by ConfigFactory.
 */
public final class Config {
  private final SayPromoDependencies dependencies;

  /**
   * Package-private, so code outside this package goes through ConfigFactory.
   */
  Config(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
