package pellevan.saypromo.core;

/**
 * Instance with no state, created through EmptyHolderFactory.
 */
public final class EmptyHolder {
  EmptyHolder() {
  }
}
