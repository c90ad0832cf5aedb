/*
 * Supplies an Android Context through a single getter to whatever code holds this provider.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ActivityContextProvider {
    Context getContext();
}
