package pellevan.saypromo.core;

/**
 * Groups settings loader, network client, page loader and storage resolver.
 */
public interface AppDependencies {

    CachedFileLoader getSettings();

    NetworkClient getNetworkClient();

    PageLoader getPageLoader();

    StoreLinkResolver getStorage();

}
