/*
 * An immutable boolean wrapper with exactly two shared instances. Callers get one from getFalse or
 * getTrue and read it with isEnabled. The private constructor keeps these two the only instances.
 */
package pellevan.saykit.core;

public final class BooleanFlag {
    private static final BooleanFlag FALSE_FLAG = new BooleanFlag(false);
    private static final BooleanFlag TRUE_FLAG = new BooleanFlag(true);
    private final boolean value;

    public final boolean isEnabled() {
        return this.value;
    }

    private BooleanFlag(boolean value) {
        super();
        this.value = value;
    }

    public static final BooleanFlag getFalse() {
        return FALSE_FLAG;
    }

    public static final BooleanFlag getTrue() {
        return TRUE_FLAG;
    }
}
