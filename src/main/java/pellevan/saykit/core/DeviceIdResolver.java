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
        // Resolved once at construction; getValue always returns this same value afterwards.
        this.deviceId = resolveDeviceId();
    }

    private String resolveDeviceId() {
        String currentIdfv;
        this.delegate.getTimes();
        Storage storage = Storage.INSTANCE;
        currentIdfv = storage.getIdfv();

        String idfv;
        // A stored value takes priority and is pushed into the manager; without one, the manager's
        // value is adopted and stored, so later runs reuse it.
        if (currentIdfv == null) {
            DeviceIdManager manager = this.delegate.getDeviceIdManager();
            idfv = manager.getValue();
            Logger logger = this.delegate.getLogger();
            String msg = "[DeviceId] deviceId=" + idfv;
            logger.logDebug(msg);
            this.delegate.getTimes();
            storage.setIdfv(idfv);
        } else {
            Logger logger3 = this.delegate.getLogger();
            String msg2 = "[DeviceId] currentDeviceId=" + currentIdfv;
            logger3.logDebug(msg2);
            DeviceIdManager manager3 = this.delegate.getDeviceIdManager();
            manager3.setValue(currentIdfv);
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
