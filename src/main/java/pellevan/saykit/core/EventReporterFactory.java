/*
 * Creates an EventReporter over a SessionProvider from outside the package, because its
 * constructor is package-private.
 */
package pellevan.saykit.core;

public abstract class EventReporterFactory {
    public static final EventReporter createReporter(final SessionProvider sessionProvider) {
        return new EventReporter(sessionProvider);
    }
}
