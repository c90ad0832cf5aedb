package pellevan.saykit.core;

/**
 * Exposes the logger, event reporter and crash reporter to a component.
 */
public interface SdkComponents {
    Logger getPrefs2();

    EventReporter getReporter();

    CrashReporter getRepository();
}
