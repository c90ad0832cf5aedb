/*
 * Returns a new ReservedHolder on every call, and nothing is cached.
 */
package pellevan.saykit.core;

public abstract class ReservedHolderFactory {
    public static final ReservedHolder create() {
        return new ReservedHolder();
    }
}
