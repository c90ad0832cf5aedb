/*
 * Hands dependents the advertising-id manager together with a logger.
 */
package pellevan.saykit.core;

import pellevan.shared.manager.AdvertisingIdManager;

public interface AdvertisingContext {
    AdvertisingIdManager getAdvertisingIdManager();

    Logger getLogger();
}
