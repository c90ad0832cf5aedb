/*
 * Another single shared ActivityMarker with no members, held in the instance field.
 */
package pellevan.saykit.core;

public final class NullTracker implements ActivityMarker {
    public static final NullTracker instance;

    static {
        instance = new NullTracker();
    }

    private NullTracker() {
        super();
    }
}
