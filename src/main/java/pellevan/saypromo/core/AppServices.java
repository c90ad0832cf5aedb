/*
 * Interface giving access to shared services: advertising ID manager, token service, page loader,
 * ID generator, storage, settings, and a coroutine scope for running work.
 */
package pellevan.saypromo.core;

import kotlinx.coroutines.CoroutineScope;

import pellevan.shared.common.IdGenerator;
import pellevan.shared.manager.AdvertisingIdManager;

public interface AppServices {
  AdvertisingIdManager getAdvertisingIdManager();

  TokenService getTokenService();

  PageLoader getNetwork();

  IdGenerator getIdGenerator();

  StorageManager getStorage();

  SettingsManager getSettings();

  CoroutineScope getScope();
}
