package pellevan.saypromo.core;

import kotlin.time.Duration;

import pellevan.shared.platform.CurrentDuration;

/**
 * Pausable elapsed-time measure; accumulated holds time counted before the current startMark.
 */
public final class Stopwatch {
    private final CurrentDuration currentDuration;

    private long startMark;
    private long accumulated;
    private boolean paused;

    /**
     * Pause state is kept, so resetting while paused reports zero until resumed.
     */
    public synchronized final void reset() {
        this.accumulated = Duration.Companion.getZERO_UwyO8pc();
        this.startMark = this.currentDuration.getValue_UwyO8pc();
    }

    public synchronized final long elapsed() {
        // While running this is accumulated plus now minus start: 2s accumulated, started at 10s,
        // now 13s gives 5s.
        long value = this.paused ? this.accumulated : Duration.minus_LRDsOJo(Duration.plus_LRDsOJo(this.accumulated, this.currentDuration.getValue_UwyO8pc()), this.startMark);
        return value;
    }

    public synchronized final void pause() {
        // A repeated pause is ignored so the running interval is not added twice.
        if (this.paused) {
            return;
        }
        this.paused = true;
        this.accumulated = Duration.minus_LRDsOJo(Duration.plus_LRDsOJo(this.accumulated, this.currentDuration.getValue_UwyO8pc()), this.startMark);
    }

    public synchronized final void resume() {
        if (!this.paused) {
            return;
        }
        this.paused = false;
        // A fresh start mark leaves the paused interval out of the total.
        this.startMark = this.currentDuration.getValue_UwyO8pc();
    }

    public Stopwatch(CurrentDuration currentDuration) {
        this(currentDuration, false);
    }

    /**
     * Starting paused keeps elapsed at zero until resume is called.
     */
    public Stopwatch(CurrentDuration currentDuration, boolean z) {
        this.currentDuration = currentDuration;
        this.paused = z;
        this.accumulated = Duration.Companion.getZERO_UwyO8pc();
        this.startMark = this.currentDuration.getValue_UwyO8pc();
    }

}
