/*
 * Sends analytics events through AnalyticsEvent.INSTANCE and fills a missing session id and time
 * from a SessionProvider. Its own getters delegate to that same provider.
 */
package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.util.StringKt;

public final class EventReporter implements SessionProvider {
    private final SessionProvider provider;

    /**
     * Package-private, so instances come from EventReporterFactory.createReporter.
     */
    EventReporter(final SessionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final CurrentDateTime getCurrentDateTime() {
        return this.provider.getCurrentDateTime();
    }

    @Override
    public final SessionManagerImpl getSessionManager() {
        return this.provider.getSessionManager();
    }

    /**
     * A null sessionId or dateTime is filled from the provider at send time; null stageName,
     * stageVersion and chunkName become empty strings.
     */
    public final void send(final String eventName, final boolean isPriority, final boolean forceWhitelisted, final String sessionId, final String dateTime, final int param1, final int param2, final int param3, final int param4, final String stageName, final String stageVersion, final String chunkName) {
        final AnalyticsEvent instance = AnalyticsEvent.INSTANCE;
        String session = sessionId;
        if (sessionId == null) {
            // Called on each send that lacks an explicit id, because the reporter keeps no session
            // of its own.
            session = this.provider.getSessionManager().refreshSessionId();
        }
        String time = dateTime;
        if (dateTime == null) {
            // The time is also read on each send, from the provider's CurrentDateTime value.
            time = this.provider.getCurrentDateTime().getValue();
        }
        instance.sendEvent(eventName, isPriority, forceWhitelisted, session, time, param1, param2, param3, param4, StringKt.getOrEmpty(stageName), StringKt.getOrEmpty(stageVersion), StringKt.getOrEmpty(chunkName));
    }
}
