/*
 * Each create call returns a new SdkVersionInfo; nothing is cached.
 */
package pellevan.saykit.core;

// Factory for SdkVersionInfo.
public abstract class SdkVersionInfoFactory {
    public static final SdkVersionInfo create() {
        return new SdkVersionInfo();
    }
}
