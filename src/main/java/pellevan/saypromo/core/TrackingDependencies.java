package pellevan.saypromo.core;

import pellevan.shared.common.TimeDiffer;

/**
 * Groups the URL queue, time differ, URL builder and tracking flag.
 */
public interface TrackingDependencies {

    UrlQueue getUrlQueue();

    TimeDiffer getTimeDiffer();

    UrlBuilder getUrlBuilder();

    SyncFlag getTrackingEnabled();

}
