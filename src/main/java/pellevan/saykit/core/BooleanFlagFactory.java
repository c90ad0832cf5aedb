/*
 * Hands out the shared false flag; create never returns the true one.
 */
package pellevan.saykit.core;

public abstract class BooleanFlagFactory {
    public static BooleanFlag create() {
        return BooleanFlag.getFalse();
    }
}
