/*
 * Reads the version code and name once at construction through AppInfoImpl.loadPackageInfo and
 * keeps them.
 */
package pellevan.shared.common;

import android.content.pm.PackageInfo;


import pellevan.shared.util.StringKt;

public final class AppVersionInfo implements AppInfo.Version {
    private final int versionCode;
    private final String versionName;

    AppVersionInfo(AppInfoImpl appInfo) {
        PackageInfo packageInfo = AppInfoImpl.loadPackageInfo(appInfo, appInfo.getContext().getPackageManager(), appInfo.getPackageName());
        // A failed lookup gives code 0 and an empty name, so the getters always return a value.
        if (packageInfo == null) {
            versionCode = 0;
            versionName = StringKt.emptyString();
        } else {
            versionCode = packageInfo.versionCode;
            // The reported versionName goes through StringKt.trimOrEmpty before it is stored.
            versionName = StringKt.trimOrEmpty(packageInfo.versionName);
        }
    }

    @Override
    public final int getCode() {
        return versionCode;
    }

    @Override
    public final String getName() {
        return versionName;
    }
}
