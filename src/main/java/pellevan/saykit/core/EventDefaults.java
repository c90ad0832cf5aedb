/*
 * Forwards an analytics event to an EventReporter, with a bit mask choosing default arguments.
 */
package pellevan.saykit.core;

public abstract class EventDefaults {
    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public static void sendEvent(final EventReporter eventReporter, final String eventName, final boolean isPriority, final boolean forceWhitelisted, final String sessionId, final String dateTime, final int param1, final int param2, final int param3, final String stageName, final String stageVersion, final int defaultsMask) {
        // Bit 0x2 maps to isPriority and each higher bit to the next argument, except 0x100, which
        // is unread because param4 is always sent as 0. chunkName is always null. With mask 0x28,
        // sessionId becomes null, so EventReporter.send refreshes a session id, and param1 becomes
        // 0.
        eventReporter.send(eventName, (defaultsMask & 2) != 0 ? false : isPriority, (defaultsMask & 4) != 0 ? false : forceWhitelisted,
                (defaultsMask & 8) != 0 ? null : sessionId, (defaultsMask & 0x10) != 0 ? null : dateTime,
                (defaultsMask & 0x20) != 0 ? 0 : param1, (defaultsMask & 0x40) != 0 ? 0 : param2,
                (defaultsMask & 0x80) != 0 ? 0 : param3, 0, (defaultsMask & 0x200) != 0 ? null : stageName,
                (defaultsMask & 0x400) != 0 ? null : stageVersion, null);
    }
}
