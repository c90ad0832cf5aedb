// Stand-in for Google's User Messaging Platform entry point. There is no consent server: a consent info
// update succeeds and leaves the stored status as it is, and a form load always fails, both reported on
// the main Looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** Error code of a form that cannot be had (no consent server). */
    static final int FORM_UNAVAILABLE = 2;

    private static final String PREFS = "user_messaging_platform";
    private static final String KEY_STATUS = "consent_status";

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        FormError error = new FormError(FORM_UNAVAILABLE, "No consent form available.");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(error));
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        StoredConsentInformation(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void reset() {
            prefs.edit().remove(KEY_STATUS).apply();
        }
    }
}
