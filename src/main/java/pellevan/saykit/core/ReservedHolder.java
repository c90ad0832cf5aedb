/*
 * Empty class with a package-private constructor and no state or behavior.
 */
package pellevan.saykit.core;

public final class ReservedHolder {
    ReservedHolder() {}
}
