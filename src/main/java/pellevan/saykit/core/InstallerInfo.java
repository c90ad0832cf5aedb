/*
 * Finds which package installed this app. On Android R and newer it uses getInstallSourceInfo, and
 * before that the deprecated getInstallerPackageName. If the newer call fails, the failure is
 * logged, sent as an sk_exception event, recorded with the crash reporter, and then treated as an
 * unknown installer. Blank names become null, so callers get either a trimmed package name or
 * null. The logger, reporters and context all come from the wrapped ServicesHolder.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import pellevan.shared.util.StringKt;

public final class InstallerInfo implements InstallerInfoMarker, ServicesHolder {
    private final ServicesHolder delegate;

    public final String installerPackageName() {
        // getInstallSourceInfo exists only from API 30 (R) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageManager pm = getContext().getPackageManager();
            String pkg = getContext().getPackageName();
            InstallSourceInfo info;
            try {
                info = pm.getInstallSourceInfo(pkg);
            } catch (Throwable th) {
                String message = "[InstallerInfo][getInstallSourceInfoSafety]";
                getLogger().logErrorWithThrowable(message, th);
                EventDefaults.sendEvent(getReporter(), "sk_exception", false, false, null, null, 0, 0, 0, message, th.getMessage(), 2558);
                getCrashReporter().recordException(th);
                info = null;
            }
            // A failed lookup gives null, the same result as an unknown installer.
            if (info == null) {
                return null;
            }
            String installingPackageName = info.getInstallingPackageName();
            return StringKt.trimOrNullIfBlank(installingPackageName);
        }
        //noinspection deprecation
        String installerPkg = getContext().getPackageManager().getInstallerPackageName(getContext().getPackageName());
        return StringKt.trimOrNullIfBlank(installerPkg);
    }

    InstallerInfo(ServicesHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public final EventReporter getReporter() {
        return delegate.getReporter();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return delegate.getCrashReporter();
    }

    @Override
    public final Context getContext() {
        return delegate.getContext();
    }
}
