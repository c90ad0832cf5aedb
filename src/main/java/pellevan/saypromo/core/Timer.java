package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

/**
 * Timer of the module, built by TimerFactory.
 */
public final class Timer {
  private final SayPromoDependencies dependencies;

  /**
   * Package-private, so only code in this package can build it.
   */
  Timer(SayPromoDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
