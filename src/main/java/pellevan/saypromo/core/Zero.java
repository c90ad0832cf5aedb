package pellevan.saypromo.core;

/**
 * Instance with no state, created through ZeroFactory.
 */
public final class Zero {
  /**
   * Package-private, so only this package creates instances.
   */
  Zero() {
  }
}
