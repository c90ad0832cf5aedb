/*
 * Bundles thirteen accessors for app-wide services behind one interface, so a component can take
 * all of these dependencies as a single object. Each implementer decides how each service is
 * produced.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;

public interface AppServices {
   StateHolder getSdkState();

   ScopedDelegate getTracker();

   SayKitTimes getFiles();

   DeviceInfo getDeviceInfo();

   AppInfo getAppInfo();

   CountryCode getCountryCode();

   DateTimeFormatter getDateTimeFormatter();

   ValueHolder getDeviceId();

   SdkVersionInfo getSessionInfo();

   Config getConfig();

   RamInfoProvider getRamInfo();

   AdvertisingIdSource getAdvertisingIdSource();

   EmptyState getMediation();
}
