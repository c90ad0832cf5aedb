package pellevan.saypromo.core;

/**
 * Immutable duration with a label; the duration is a raw long.
 */
public final class Measurement {
    private final long duration;
    private final String label;

    public final long getDuration() {
        return duration;
    }

    public final String getLabel() {
        return label;
    }

    public Measurement(long duration, String label) {
        this.duration = duration;
        this.label = label;
    }

}
