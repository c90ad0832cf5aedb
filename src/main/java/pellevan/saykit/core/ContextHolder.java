/*
 * Single-method source of an Android Context. AssetReader both implements it and wraps another
 * instance of it.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
