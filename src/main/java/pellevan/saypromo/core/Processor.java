package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * Processor of the module, built by ProcessorFactory.
 */
public final class Processor {
  private final SayPromoDependencies dependencies;

  /**
   * Package-private, so code outside this package goes through ProcessorFactory.
   */
  Processor(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
