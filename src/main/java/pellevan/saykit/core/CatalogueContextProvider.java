/*
 * Exposes one accessor for an Android Context, to be supplied by an implementer.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface CatalogueContextProvider {
   Context getContext();
}
