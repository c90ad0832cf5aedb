/*
 * Keeps a session id that is replaced whenever more than two minutes pass between consecutive
 * refreshSessionId calls. Each new id goes to the crash reporter under the key "session" and into
 * SessionPreferences, whose cast fails if the storage is another type.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import pellevan.shared.common.IdGenerator;
import pellevan.shared.platform.CurrentDuration;

public final class SessionManagerImpl extends SessionManager implements SessionDependencies {
    private final SessionDependencies delegate;
    private long lastDuration;
    private String sessionId;

    // Starts a new session id when more than two minutes passed since the previous call
    public final synchronized String refreshSessionId() {
        long value_UwyO8pc = this.delegate.getCurrentDuration().getValue_UwyO8pc();
        // The gap runs from the previous call, not from session start, because lastDuration is
        // overwritten on every call. Calls 90 seconds apart keep one id indefinitely, while a
        // 150-second gap makes a new one.
        long jMinus_LRDsOJo = Durations.minus(value_UwyO8pc, this.lastDuration);
        this.lastDuration = value_UwyO8pc;
        // The comparison is strict, so a gap of exactly two minutes keeps the current id.
        if (Durations.compareTo(jMinus_LRDsOJo, DurationKt.toDuration(2, DurationUnit.MINUTES)) > 0) {
            String strGenerate = this.delegate.getIdGenerator().generate(16);
            this.delegate.getCrashReporter().setCustomKey("session", strGenerate);
            ((SessionPreferences) this.delegate.getAppState()).saveLastSession(strGenerate);
            this.sessionId = strGenerate;
            return strGenerate;
        }
        return this.sessionId;
    }

    SessionManagerImpl(SessionDependencies sessionDependencies) {
        this.delegate = sessionDependencies;
        // lastDuration starts at zero, so the first call compares the current duration itself: at
        // 5 minutes it creates an id, at 1 minute it returns the empty sessionId.
        this.lastDuration = DurationKt.toDuration(0, DurationUnit.SECONDS);
        this.sessionId = "";
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return this.delegate.getCrashReporter();
    }

    @Override
    public final CurrentDuration getCurrentDuration() {
        return this.delegate.getCurrentDuration();
    }

    @Override
    public final IdGenerator getIdGenerator() {
        return this.delegate.getIdGenerator();
    }

    @Override
    public final SessionStorage getAppState() {
        return this.delegate.getAppState();
    }
}
