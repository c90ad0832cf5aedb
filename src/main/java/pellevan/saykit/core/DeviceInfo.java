/*
 * Reads the device name and OS once, when constructed, from the provider's system info. The
 * getters then return those cached values, while getSystemInfo still asks the delegate on each
 * call.
 */
package pellevan.saykit.core;

import kotlin.text.StringsKt;

import pellevan.shared.platform.SystemInfo;

/**
 * Exposes device metadata such as combined model name and OS.
 */
public final class DeviceInfo implements SystemInfoProvider {
    private final String deviceName;
    private final String deviceOs;
    private final SystemInfoProvider delegate;

    DeviceInfo(SystemInfoProvider systemInfoProvider) {
        super();
        // This must be assigned before getSystemInfo is called below, because that getter reads
        // it.
        this.delegate = systemInfoProvider;
        SystemInfo.Device device = this.getSystemInfo().getDevice();
        // Trimming drops the joining space when the manufacturer or model is empty; for example,
        // "" + " " + "Pixel" gives "Pixel".
        this.deviceName = StringsKt.trim(device.getManufacturer() + " " + device.getModel()).toString();
        this.deviceOs = device.getOs();
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceOs() {
        return this.deviceOs;
    }

    @Override
    public SystemInfo getSystemInfo() {
        return delegate.getSystemInfo();
    }
}
