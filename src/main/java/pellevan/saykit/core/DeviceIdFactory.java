/*
 * Wraps a device-id source in a DeviceIdResolver, which resolves the id when it is constructed.
 */
package pellevan.saykit.core;

public abstract class DeviceIdFactory {
    public static final ValueHolder create(HasDeviceId source) {
        return new DeviceIdResolver(source);
    }
}
