/*
 * Contract for objects that supply a Gson instance.
 */
package pellevan.saykit.core;

import com.google.gson.Gson;

public interface GsonProvider {
    Gson getGson();
}
