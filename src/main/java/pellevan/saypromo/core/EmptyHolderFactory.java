/*
 * Static factory that returns a new EmptyHolder on each call; the holder's own constructor is
 * package-private.
 */
package pellevan.saypromo.core;

public abstract class EmptyHolderFactory {
  public static final EmptyHolder create() {
    return new EmptyHolder();
  }
}
