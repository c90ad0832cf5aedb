/*
 * Provides the app's package name and version from a Context supplied by Dependencies. The
 * constructor reads the package name first and then builds AppVersionInfo, which calls back into
 * this object for the Context and package name.
 */
package pellevan.shared.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfoImpl implements AppInfo, AppInfo.Dependencies {
    private final Dependencies dependencies;

    private final String packageName;
    private final AppVersionInfo version;

    /**
     * Any failure from the PackageManager lookup is swallowed, so callers get null instead of an
     * exception.
     */
    public static final PackageInfo loadPackageInfo(AppInfoImpl appInfo, PackageManager packageManager, String packageName) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (Throwable e) {
        }

        return packageInfo;
    }

    AppInfoImpl(Dependencies dependencies) {
        this.dependencies = dependencies;

        // Must be set before AppVersionInfo is built, because that constructor reads
        // getPackageName.
        packageName = getContext().getPackageName();

        version = new AppVersionInfo(this);
    }

    @Override
    public Context getContext() {
        return dependencies.getContext();
    }

    @Override
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public final Version getVersion() {
        return version;
    }
}
