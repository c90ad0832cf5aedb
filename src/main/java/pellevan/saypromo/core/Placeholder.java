/*
 * Stateless class with a package-private constructor, so outside code creates it through
 * PlaceholderFactory.
 */
package pellevan.saypromo.core;

public final class Placeholder {
  Placeholder() {
  }
}
