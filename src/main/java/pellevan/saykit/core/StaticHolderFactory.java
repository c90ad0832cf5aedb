/*
 * Creates a new StaticHolder on each call.
 */
package pellevan.saykit.core;

public abstract class StaticHolderFactory {
    public static final StaticHolder create() {
        return new StaticHolder();
    }
}
