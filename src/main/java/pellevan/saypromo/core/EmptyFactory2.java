package pellevan.saypromo.core;

/**
 * Static factory for EmptyHolder.
 */
public abstract class EmptyFactory2 {
  public static final EmptyHolder create() {
    return new EmptyHolder();
  }
}
