/*
 * Records the current duration when the timer is built. Each read asks the wrapped time source's
 * TimeDiffer for the difference from that start point.
 */
package pellevan.saykit.core;

import kotlin.time.Duration;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

// Measures the time elapsed since construction.
public final class ElapsedTimer implements TimeSource {
    /**
     * Recomputes the difference against startedAt on every call and boxes the raw value into a
     * Kotlin Duration.
     */
    public final Duration getElapsed() {
        return Durations.box(getTimeDiffer().getDiff_wmV0flA(this.startedAt));
    }

    private final TimeSource delegate;
    private final long startedAt;

    ElapsedTimer(TimeSource timeSource) {
        super();
        this.delegate = timeSource;

        // The delegate must already be set, because getCurrentDuration reads it.
        startedAt = this.getCurrentDuration().getValue_UwyO8pc();
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return delegate.getCurrentDuration();
    }

    @Override
    public TimeDiffer getTimeDiffer() {
        return delegate.getTimeDiffer();
    }
}
