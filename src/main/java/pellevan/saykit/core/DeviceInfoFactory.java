/*
 * Builds a DeviceInfo, which reads the device name and OS from the provider right away.
 */
package pellevan.saykit.core;

public abstract class DeviceInfoFactory {
    public static final DeviceInfo create(SystemInfoProvider provider) {
        return new DeviceInfo(provider);
    }
}
