/*
 * Groups a logger, SayKitTimes and a DeviceIdManager for one consumer.
 */
package pellevan.saykit.core;

import pellevan.shared.manager.DeviceIdManager;

public interface HasDeviceId {
    Logger getLogger();

    SayKitTimes getTimes();

    DeviceIdManager getDeviceIdManager();
}
