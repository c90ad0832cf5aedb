/*
 * Immutable pair of start and end longs. The public constructor ignores its int, and neither the
 * order of the two values nor their units is checked.
 */
package pellevan.saykit.core;

public final class TimeRange2 {
    private TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public TimeRange2(long start, long end, int marker) {
        this(start, end);
    }

    private final long start;
    private final long end;

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }
}
