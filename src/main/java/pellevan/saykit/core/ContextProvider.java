/*
 * Contract returning an Android Context, which ContextTrackerFactory hands to ContextTracker.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
