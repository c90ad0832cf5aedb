// Stand-in for Google's User Messaging Platform entry point. There is no consent server: a consent info
// update succeeds and leaves the stored status as it is, after which a form is available; the form loaded
// is a plain dialog whose one button stores OBTAINED. Updates and loads are reported on the main Looper.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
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
        // Each call makes a new object whose form availability starts false; the real platform
        // returns one shared instance.
        return new StoredConsentInformation(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        ConsentForm form = new StandInConsentForm(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(form));
    }

    private static final class StandInConsentForm implements ConsentForm {
        private final SharedPreferences prefs;

        StandInConsentForm(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            // Only a Consent button, storing OBTAINED; the real form also lets the user decline.
            new AlertDialog.Builder(activity)
                    .setTitle("Your consent")
                    .setMessage("This app and its ad partners ask to use your data for personalised ads.")
                    .setPositiveButton("Consent", (dialog, which) -> {
                        prefs.edit().putInt(KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
                        listener.onConsentFormDismissed(null);
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;
        private boolean updated;

        StoredConsentInformation(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // No server is asked and onFailure never runs; a real update can fail or set REQUIRED
            // or NOT_REQUIRED.
            new Handler(Looper.getMainLooper()).post(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return updated;
        }

        @Override
        public void reset() {
            prefs.edit().remove(KEY_STATUS).apply();
        }
    }
}
