package pellevan.saypromo.core;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;
import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.manager.DeviceIdManager;
import pellevan.shared.platform.CurrentDuration;

/**
 * Groups settings loader, network client, page loader and storage resolver.
 *
 * Groups app-wide services: dispatcher, identifiers, clock, formatter, device info, scope and
 * session.
 */
public interface AppDependencies {

    CachedFileLoader getContent();

    OkHttpClient getNetworkClient();

    PageLoader getPageLoader();

    StoreLinkResolver getLinkResolver();

    Directories getDirectories();

    Dispatcher getDispatcher();

    AppInfo getAppInfo();

    AdvertisingIdManager getAdvertisingIdManager();

    DeviceIdManager getDeviceIdManager();

    CurrentDuration getCurrentDuration();

    Placeholder getPlaceholder();

    DateTimeFormatter getDateTimeFormatter();

    DisplayProvider getDeviceInfo();

    CoroutineScope getScope();

    Session getSession();

    EmptyHolder getEmptyHolder();

}
