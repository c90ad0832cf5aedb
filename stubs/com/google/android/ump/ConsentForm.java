// Stand-in for Google's User Messaging Platform ConsentForm: a consent form that can be shown (the
// stand-in's is a plain dialog, made in UserMessagingPlatform.loadConsentForm).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The error is null when the form was dismissed normally. */
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
