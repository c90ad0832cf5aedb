package pellevan.saypromo.core;

/**
 * Instance with no state, created through EmptyFactory2.
 */
public final class EmptyHolder {
  EmptyHolder() {
  }
}
