package pellevan.saykit.core;

public abstract class EventDefaults {
    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public static void sendEvent(final EventReporter eventReporter, final String s, final boolean b, final boolean b2, final String sessionId, final String dateTime, final int n, final int n2, final int n3, final String s4, final String s5, final int defaultsMask) {
        eventReporter.send(s, (defaultsMask & 2) != 0 ? false : b, (defaultsMask & 4) != 0 ? false : b2,
                (defaultsMask & 8) != 0 ? null : sessionId, (defaultsMask & 0x10) != 0 ? null : dateTime,
                (defaultsMask & 0x20) != 0 ? 0 : n, (defaultsMask & 0x40) != 0 ? 0 : n2,
                (defaultsMask & 0x80) != 0 ? 0 : n3, 0, (defaultsMask & 0x200) != 0 ? null : s4,
                (defaultsMask & 0x400) != 0 ? null : s5, null);
    }
}
