package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.util.StringKt;

public final class EventReporter implements SessionProvider {
    private final SessionProvider provider;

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
     * A null sessionId or dateTime is filled from the provider at send time; null s4, s5 and s6
     * become empty strings.
     */
    public final void send(final String s, final boolean b, final boolean b2, final String sessionId, final String dateTime, final int n, final int n2, final int n3, final int n4, final String s4, final String s5, final String s6) {
        final AnalyticsEvent instance = AnalyticsEvent.INSTANCE;
        String value = sessionId;
        if (sessionId == null) {
            // Asking for the session id here may refresh it, so a passed-in id avoids changing the
            // session.
            value = this.provider.getSessionManager().refreshSessionId();
        }
        String value2 = dateTime;
        if (dateTime == null) {
            value2 = this.provider.getCurrentDateTime().getValue();
        }
        instance.sendEvent(s, b, b2, value, value2, n, n2, n3, n4, StringKt.getOrEmpty(s4), StringKt.getOrEmpty(s5), StringKt.getOrEmpty(s6));
    }
}
