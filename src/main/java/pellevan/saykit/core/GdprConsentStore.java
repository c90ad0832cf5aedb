/*
 * Records a legitimate-interest consent flag in the SharedPreferences object provided by the
 * delegate.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

public final class GdprConsentStore implements GdprConsent, PreferencesSource {
    private final PreferencesSource delegate;

    public final void grantLegitimateInterest() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("aps_gdpr_pub_pref_li", "1");
        // apply() writes to disk asynchronously, so reads from the same preferences object see "1"
        // at once while the disk write may still be pending.
        editor.apply();
    }

    GdprConsentStore(PreferencesSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.delegate.getPreferences();
    }
}
