/*
 * TimeValue holding a start and an end long. The public constructor drops its trailing int and
 * stores both longs as given, with no ordering check, so end may be less than start.
 */
package pellevan.saykit.core;

public final class TimeRange implements TimeValue {
    private final long start;
    private final long end;

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    private TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public TimeRange(long j, long j2, int i) {
        this(j, j2);
    }
}
