package pellevan.saypromo.core;

/**
 * Instance with no state, created through EmptyFactory.
 */
public final class Empty {
  /**
   * Package-private, so code outside this package goes through EmptyFactory.
   */
  Empty() {
  }
}
