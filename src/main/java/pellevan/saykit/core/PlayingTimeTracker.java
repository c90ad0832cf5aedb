/*
 * Accumulates playing time while enabled and persists it in whole seconds under
 * SAYKIT_PLAYING_TIME. The total starts from the stored playing time and grows by the gap between
 * the current duration reading and the last tick, but only once the whole-second count has
 * changed. setEnabled(true) moves the tick to now so disabled periods are skipped, and
 * setEnabled(false) banks elapsed time first. Reads and toggles are synchronized on the instance.
 */
package pellevan.saykit.core;

import kotlin.time.Duration;

import pellevan.shared.platform.CurrentDuration;

public final class PlayingTimeTracker implements TimerDeps {

    private final TimerDeps components;

    private boolean enabled;
    private long totalTime;
    private long lastTickTime;

    /**
     * Brings the total up to date before reading, so callers see time accrued since the last tick,
     * at whole-second granularity.
     */
    public synchronized Duration getTotalTime() {
        updateElapsed();
        return Durations.box(totalTime);
    }

    private void updateElapsed() {
        // While disabled nothing accrues; time spent disabled is skipped because enabling resets
        // lastTickTime to the current reading.
        if(!enabled) return;

        long now = components.getCurrentDuration().getValue_UwyO8pc();
        // Only account time once a whole second has passed
        if(Durations.inWholeSeconds(lastTickTime) == Durations.inWholeSeconds(now)) return;

        // Example: lastTickTime 10.4s and now 12.1s fall in different whole seconds (10 vs 12), so
        // 1.7s is added. With now at 10.9s the method returns early and keeps the old tick, so
        // those 0.5s are not lost.
        totalTime = Durations.plus(totalTime, Durations.minus(now, lastTickTime));
        this.getLogger().logDebug("[PlayingTime] time=" + Durations.box(totalTime));
        // The tick advances only after the gap is added, so each interval is counted exactly once.
        lastTickTime = now;

        components.getFiles();
        // The stored value truncates to whole seconds: for example, a total of 125.8s is written
        // as 125.
        AdsRevenueTracker.putInt("SAYKIT_PLAYING_TIME", (int)Durations.inWholeSeconds(totalTime));
    }

    public synchronized void setEnabled(boolean enabled) {
        // Repeated calls with the same state return early, so enabling twice does not reset the
        // tick and drop accrued time.
        if(enabled == this.enabled) return;
        this.getLogger().logDebug("[PlayingTime] enabled=" + enabled);

        if(enabled) {
            lastTickTime = this.getCurrentDuration().getValue_UwyO8pc();
        } else {
            // Banks time up to now while still enabled. This must run before the flag flips,
            // because updateElapsed does nothing once enabled is false.
            updateElapsed();
        }

        this.enabled = enabled;
    }

    PlayingTimeTracker(TimerDeps components) {
        this.components = components;

        this.getFiles();
        // Resumes from the persisted total. The tick starts at construction, but enabled is still
        // false, so nothing accrues until setEnabled(true) resets the tick.
        this.totalTime = SayKitTimes.getPlayingTime();
        this.lastTickTime = this.getCurrentDuration().getValue_UwyO8pc();

        this.getLogger().logDebug("[PlayingTime] enabled=" + enabled + ", time=" + Durations.box(totalTime));
    }

    @Override
    public SayKitTimes getFiles() {
        return this.components.getFiles();
    }

    @Override
    public Logger getLogger() {
        return this.components.getLogger();
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return this.components.getCurrentDuration();
    }
}
