/*
 * TimeValue that holds a single long; the public constructor ignores its int argument and keeps
 * only the long.
 */
package pellevan.saykit.core;

public final class SingleValue implements TimeValue {
    private final long value;

    public final long getValue() {
        return this.value;
    }

    private SingleValue(long value) {
        this.value = value;
    }

    public SingleValue(long j, int i) {
        this(j);
    }
}
