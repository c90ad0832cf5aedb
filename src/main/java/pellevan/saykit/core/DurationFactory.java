/*
 * Returns the shared zero DurationValue.
 */
package pellevan.saykit.core;

public abstract class DurationFactory {
    public static DurationValue getZero() {
        return DurationValue.getZero();
    }
}
