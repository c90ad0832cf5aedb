/*
 * A final class with only a package-private no-argument constructor and no members.
 */
package pellevan.saykit.core;

public final class StaticHolder {
    StaticHolder() {
    }
}
