/*
 * A contract for objects that supply a Logger together with an Android Context.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface LoggerContextHolder {
    Logger getLogger();

    Context getContext();
}
