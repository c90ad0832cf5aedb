/*
 * Single shared ActivityMarker instance that declares no members of its own.
 */
package pellevan.saykit.core;

public final class NoOpTracker implements ActivityMarker {
    public static final NoOpTracker instance;

    static {
        instance = new NoOpTracker();
    }

    private NoOpTracker() {
        super();
    }
}
