/*
 * Declares one accessor through which an implementer supplies an Android Context.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface AndroidContextProvider {
   Context getContext();
}
