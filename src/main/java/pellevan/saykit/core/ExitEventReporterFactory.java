/*
 * Static entry point that builds an ExitEventReporter from an AppStateSource.
 */
package pellevan.saykit.core;

public abstract class ExitEventReporterFactory {
    public static final ExitEventReporter create(AppStateSource appStateSource) {
        return new ExitEventReporter(appStateSource);
    }
}
