package pellevan.saykit.core;

import android.content.Context;

/**
 * Supplies a logger and an Android context.
 */
public interface ContextHolder2 {
    Logger getLogger();

    Context getContext();
}
