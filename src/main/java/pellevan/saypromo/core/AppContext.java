/*
 * Exposes an Android context; SayPromoDependencies returns the host's context here.
 */
package pellevan.saypromo.core;

import android.content.Context;

public interface AppContext {
    Context getContext();
}
