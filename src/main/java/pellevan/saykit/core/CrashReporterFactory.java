/*
 * Builds a new CrashReporter each time it is called.
 */
package pellevan.saykit.core;

public abstract class CrashReporterFactory {
    public static final CrashReporter create() {
        return new CrashReporter();
    }
}
