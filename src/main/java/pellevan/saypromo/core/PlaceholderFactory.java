/*
 * Static factory that returns a new Placeholder on each call; no instance is cached.
 */
package pellevan.saypromo.core;

public abstract class PlaceholderFactory {
  public static final Placeholder create() {
    return new Placeholder();
  }
}
