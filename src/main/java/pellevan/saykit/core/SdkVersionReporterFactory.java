/*
 * Creates an SdkVersionReporter from the owner's reporter and ExtraInfo.
 */
package pellevan.saykit.core;

public abstract class SdkVersionReporterFactory {
    public static final SdkVersionReporter create(TrackerOwner owner) {
        return new SdkVersionReporter(owner);
    }
}
