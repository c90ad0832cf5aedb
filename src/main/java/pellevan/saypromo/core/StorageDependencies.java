/*
 * Groups storage accessors: getJsonStore returns a SyncFlag, getAnalytics a Config, and
 * getFileStore a ViewModel.
 */
package pellevan.saypromo.core;

import pellevan.shared.manager.AdvertisingIdManager;

public interface StorageDependencies {

    Session getSession();

    AdvertisingIdManager getAdvertisingIdManager();

    SyncFlag getJsonStore();

    Config getAnalytics();

    ViewModel getFileStore();

}
