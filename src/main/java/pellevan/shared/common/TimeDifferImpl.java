package pellevan.shared.common;

import kotlin.time.Duration;

import pellevan.shared.platform.CurrentDuration;

public final class TimeDifferImpl implements TimeDiffer, TimeDiffer.Dependencies {
    private final Dependencies dependencies;

    TimeDifferImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return dependencies.getCurrentDuration();
    }

    @Override
    public final long getDiff_wmV0flA(long marker) {
        long now = getCurrentDuration().getValue_UwyO8pc();
        if (Duration.compareTo_LRDsOJo_2(now, marker) > 0) {
            return Duration.minus_LRDsOJo(now, marker);
        } else {
            return Duration.Companion.getZERO_UwyO8pc();
        }
    }
}
