/*
 * Integer flag test: only 1 counts as enabled, and 0, 2 and -1 are all false.
 */
package pellevan.saykit.core;

public abstract class FlagUtil {
    public static final boolean isEnabled(int value) {
        return value == 1;
    }
}
