package pellevan.saypromo.core;

/**
 * Wraps a raw count of seconds as a Timeout value.
 */
public final class Seconds implements Timeout {
    private final long value;

    public final long getValue() {
        return value;
    }

    private Seconds(long value) {
        this.value = value;
    }

    // Public constructor with an extra marker argument; the marker is ignored.
    public Seconds(long value, int marker) {
        this(value);
    }

}
