/*
 * Sends an sk_app_exit event built from the last stored session and time plus the context
 * tracker's tag, and forwards the three AppStateSource getters to the wrapped source.
 */
package pellevan.saykit.core;

public final class ExitEventReporter implements AppStateSource {
    private final AppStateSource source;

    /**
     * Returns without sending when either the stored session or the stored time is null;
     * getAppState must yield a SessionPreferences and getMarker a ContextTracker, or the casts
     * throw ClassCastException.
     */
    public final void reportAppExit() {
        String session = ((SessionPreferences) source.getAppState()).getLastSession();
        if (session == null) return;
        String lastTime = ((SessionPreferences) source.getAppState()).getLastTime();
        if (lastTime == null) return;
        String tag = ((ContextTracker) source.getMarker()).getTag();
        EventDefaults.sendEvent(
                source.getReporter(),
                "sk_app_exit",
                false,
                false,
                session,
                lastTime,
                0,
                0,
                0,
                tag,
                null,
                3558
        );
    }

    ExitEventReporter(AppStateSource source) {
        this.source = source;
    }

    @Override
    public final EmptyMarker getMarker() {
        return source.getMarker();
    }

    @Override
    public final EventReporter getReporter() {
        return source.getReporter();
    }

    @Override
    public final SessionStorage getAppState() {
        return source.getAppState();
    }
}
