package pellevan.saypromo.core;

/**
 * Wraps a raw millisecond count as a Timeout value.
 */
public final class Milliseconds implements Timeout {
    private final long value;

    public final long getValue() {
        return value;
    }

    private Milliseconds(long value) {
        this.value = value;
    }

    // Public constructor with an extra marker argument; the marker is ignored.
    public Milliseconds(long value, int marker) {
        this(value);
    }

}
