package pellevan.saypromo.core;

import pellevan.shared.common.TimeDiffer;

/**
 * Groups the URL queue, time differ, URL builder and connectivity flag.
 */
public interface TrackingDependencies {

    UrlQueue getTimeoutProvider();

    TimeDiffer getTimeDiffer();

    UrlBuilder getUrlBuilder();

    SyncFlag getConnectivity();

}
