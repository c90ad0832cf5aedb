/*
 * Describes the device. SDK level, build id, model, manufacturer and OS release are read from
 * android.os.Build once, in the constructor. getScreenSize asks the context's display metrics on
 * every call, so it follows changes such as rotation. The shared dependencies object serves as the
 * AppContext that supplies the context.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import pellevan.saypromo.SayPromoDependencies;
import pellevan.shared.util.StringKt;

public final class DeviceInfo implements DisplayProvider, AppContext {

    private final AppContext contextProvider;
    private final int sdkVersion;
    private final String deviceId;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String osVersion;
    private final String platform;

    public ScreenSize getScreenSize() {
        DisplayMetrics displayMetrics = contextProvider.getContext().getResources().getDisplayMetrics();
        return new ScreenSize(displayMetrics);
    }

    public int getSdkVersion() {
        return this.sdkVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPlatform() {
        return this.platform;
    }

    @Override
    public Context getContext() {
        return contextProvider.getContext();
    }

    DeviceInfo(SayPromoDependencies contextProvider) {
        this.contextProvider = contextProvider;
        this.sdkVersion = android.os.Build.VERSION.SDK_INT;
        this.platform = "android";
        this.deviceId = StringKt.trimOrNullIfBlank(Build.ID);
        // Joins manufacturer and model with a space before passing them to the same helper as the
        // id and manufacturer; for example, Acme and X1 give "Acme X1".
        this.deviceModel = StringKt.trimOrNullIfBlank(Build.MANUFACTURER + " " + Build.MODEL);
        this.deviceManufacturer = StringKt.trimOrNullIfBlank(Build.MANUFACTURER);
        // Stored as read, without the helper that the other string fields go through.
        this.osVersion = Build.VERSION.RELEASE;
    }
}
