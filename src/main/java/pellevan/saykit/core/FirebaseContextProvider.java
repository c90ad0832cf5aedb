package pellevan.saykit.core;

import android.content.Context;

/**
 * Supplies the Android context for Firebase setup.
 */
public interface FirebaseContextProvider {
    Context getContext();
}
