package pellevan.saykit.core;

import android.content.Context;

/**
 * Dependencies for SDK setup: the Android context and the dispatchers.
 */
public interface SdkEnv {
    Context getContext();
    DispatcherProvider getDispatchers();
}
