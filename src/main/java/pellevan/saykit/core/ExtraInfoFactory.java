/*
 * Creates a new, stateless ExtraInfo on each call.
 */
package pellevan.saykit.core;

// Factory for ExtraInfo.
public abstract class ExtraInfoFactory {
    public static final ExtraInfo create() {
        return new ExtraInfo();
    }
}
