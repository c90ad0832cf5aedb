package pellevan.saypromo.core;

import kotlinx.coroutines.CoroutineScope;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;
import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.manager.DeviceIdManager;
import pellevan.shared.platform.CurrentDuration;

/**
 * Groups app-wide services: dispatcher, identifiers, clock, formatter, device info, scope and
 * session.
 */
public interface AppDependencies2 {

    Marker2 getMarker();

    Dispatcher getDispatcher();

    AppInfo getAppInfo();

    AdvertisingIdManager getAdvertisingIdManager();

    DeviceIdManager getDeviceIdManager();

    CurrentDuration getCurrentDuration();

    Placeholder getStopwatch();

    DateTimeFormatter getDateTimeFormatter();

    DisplayProvider getDeviceInfo();

    CoroutineScope getScope();

    Session getSession();

    EmptyHolder getStatsProvider();

}
