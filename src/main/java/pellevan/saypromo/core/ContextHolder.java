/*
 * Supplies an Android Context; CacheDirectories implements it and delegates through it.
 */
package pellevan.saypromo.core;

import android.content.Context;

public interface ContextHolder {

    Context getContext();

}
