/*
 * Exposes a JsonManager through getSharedJsonManager for code that works with JSON.
 */
package pellevan.saypromo.core;

import pellevan.shared.manager.JsonManager;

public interface JsonProvider {

    JsonManager getSharedJsonManager();

}
