/*
 * Opens three named private SharedPreferences files through a Context taken from the wrapped
 * provider, and forwards getContext to it. The context is fetched again on each call rather than
 * cached.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider implements PreferencesContextProvider {
    private final PreferencesContextProvider contextProvider;

    @Override
    public final Context getContext() {
        return contextProvider.getContext();
    }

    public final SharedPreferences getDefaultPreferences() {
        // The name is the package name plus "_preferences", which is the file Android's
        // PreferenceManager.getDefaultSharedPreferences also opens.
        return contextProvider.getContext().getSharedPreferences(contextProvider.getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getSayKitPreferences() {
        return contextProvider.getContext().getSharedPreferences("SayKit", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPlayerPreferences() {
        return contextProvider.getContext().getSharedPreferences(contextProvider.getContext().getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
    }

    /**
     * Package-private, so only code in this package can construct one.
     */
    PreferencesProvider(PreferencesContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
