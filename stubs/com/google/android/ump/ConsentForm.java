// Stand-in for Google's User Messaging Platform ConsentForm: a consent form that can be shown. The
// stand-in never loads one (forms come from Google's servers).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The error is null when the form was dismissed normally. */
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
