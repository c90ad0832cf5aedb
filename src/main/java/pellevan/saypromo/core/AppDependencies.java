package pellevan.saypromo.core;

import okhttp3.OkHttpClient;

/**
 * Groups settings loader, network client, page loader and storage resolver.
 */
public interface AppDependencies extends AppDependencies2 {

    CachedFileLoader getContent();

    OkHttpClient getNetworkClient();

    PageLoader getPageLoader();

    StoreLinkResolver getLinkResolver();

}
