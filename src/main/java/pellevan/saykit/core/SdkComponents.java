/*
 * Declares the logger, event reporter and crash reporter that implementers must supply.
 */
package pellevan.saykit.core;

public interface SdkComponents {
    Logger getLogger();

    EventReporter getReporter();

    CrashReporter getCrashReporter();
}
