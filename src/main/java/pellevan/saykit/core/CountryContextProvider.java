/*
 * Supplies an Android Context through a single getter.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface CountryContextProvider {
    Context getContext();
}
