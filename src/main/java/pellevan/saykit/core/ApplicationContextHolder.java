/*
 * Supplies an Android Context to the code holding this interface.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ApplicationContextHolder {
    Context getContext();
}
