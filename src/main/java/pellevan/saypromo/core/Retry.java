package pellevan.saypromo.core;

/**
 * Retry schedule, created through RetryFactory.
 */
public final class Retry {
  /**
   * Package-private, so code outside this package goes through RetryFactory.
   */
  Retry() {
  }
}
