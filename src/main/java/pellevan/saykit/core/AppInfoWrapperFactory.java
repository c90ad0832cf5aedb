/*
 * Builds an AppInfoWrapper around the given app info provider.
 */
package pellevan.saykit.core;

public abstract class AppInfoWrapperFactory {
    public static final AppInfoWrapper create(AppInfoProvider appInfoProvider) {
        return new AppInfoWrapper(appInfoProvider);
    }
}
