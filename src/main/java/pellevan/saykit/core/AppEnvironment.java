/*
 * Supplies a logger, the application context and an AmazonAdManager instance.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface AppEnvironment {
    Logger getLogger();

    /**
     * Application context.
     */
    Context getContext();

    AmazonAdManager getNetwork2();
}
