/*
 * Settles the device identifier once, at construction, and keeps Storage and the DeviceIdManager
 * in step. A stored idfv wins and is pushed into the manager. When none is stored, the value is
 * taken from the manager and saved. getValue then returns that cached string, and the other
 * getters pass through to the wrapped source.
 */
package pellevan.saykit.core;

import pellevan.shared.manager.DeviceIdManager;

/**
 * Resolves the device identifier: uses the stored value if available; otherwise takes the one from DeviceIdManager and stores it.
 */
final class DeviceIdResolver implements ValueHolder, HasDeviceId {
    private final String deviceId;
    private final HasDeviceId delegate;

    public DeviceIdResolver(HasDeviceId delegate) {
        super();
        this.delegate = delegate;
        this.deviceId = resolveDeviceId();
    }

    private String resolveDeviceId() {
        String currentIdfv;
        this.delegate.getTimes();
        Storage storage = Storage.INSTANCE;
        currentIdfv = storage.getIdfv();

        String idfv;
        // Null means no idfv has been stored yet. Saving the manager's value here means later
        // constructions take the else branch.
        if (currentIdfv == null) {
            idfv = this.delegate.getDeviceIdManager().getValue();
            this.delegate.getLogger().logDebug("[DeviceId] deviceId=" + idfv);
            this.delegate.getTimes();
            storage.setIdfv(idfv);
        } else {
            this.delegate.getLogger().logDebug("[DeviceId] currentDeviceId=" + currentIdfv);
            // Pushes the stored id into the manager so that both report the same value.
            this.delegate.getDeviceIdManager().setValue(currentIdfv);
            idfv = currentIdfv;
        }
        return idfv;
    }

    @Override
    public String getValue() {
        return this.deviceId;
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public SayKitTimes getTimes() {
        return delegate.getTimes();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
        return delegate.getDeviceIdManager();
    }
}
