/*
 * Produces a device id by hashing the Settings "android_id" value with the Md5Generator, and
 * caches it in DeviceIdManagerKt. getValue and setValue hold the same DeviceIdManagerKt lock, so
 * the check-compute-store sequence and outside overrides cannot interleave.
 */
package pellevan.shared.manager;

import pellevan.shared.common.Md5Generator;
import pellevan.shared.platform.SettingsProperty;
import pellevan.shared.util.StringKt;

public final class DeviceIdManagerImpl implements DeviceIdManager, DeviceIdManager.Dependencies {
    private final Dependencies dependencies;

    DeviceIdManagerImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Md5Generator getMd5Generator() {
        return dependencies.getMd5Generator();
    }

    @Override
    public SettingsProperty getSettingsProperty() {
        return dependencies.getSettingsProperty();
    }

    @Override
    public final String getValue() {
        String value;
        // Only a null cache triggers computation, so an empty result is cached too and the hash is
        // not retried on later calls.
        synchronized (DeviceIdManagerKt.getLock()) {
            value = DeviceIdManagerKt.getCachedDeviceId();
            if (value == null) {
                String androidIdRaw = getSettingsProperty().get("android_id");

                if (androidIdRaw != null) {
                    try {
                        value = getMd5Generator().generate(androidIdRaw);
                    } catch (Throwable e) {
                        // A hashing failure is stored as an empty string, the same as a missing
                        // android_id.
                        value = StringKt.emptyString();
                    }
                } else {
                    value = StringKt.emptyString();
                }

                DeviceIdManagerKt.setCachedDeviceId(value);
            }
        }
        return value;
    }

    @Override
    public final void setValue(String value) {
        synchronized (DeviceIdManagerKt.getLock()) {
            DeviceIdManagerKt.setCachedDeviceId(value);
        }
    }
}
