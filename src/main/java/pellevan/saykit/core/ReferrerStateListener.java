/*
 * Turns the install referrer setup outcome into exactly one callback result. On success it reads
 * the referrer details into a ReferrerSuccess; on any other response code, or if reading the
 * details fails, it returns a ReferrerError that names the cause. On each setup path the client
 * connection is ended before the callback runs.
 */
package pellevan.saykit.core;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.jvm.functions.Function1;

import pellevan.shared.util.StringKt;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    final ReferrerProvider controller;
    final InstallReferrerClient client;
    final Function1 callback;

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        Object result;
        switch (responseCode) {
            // Codes -1 to 4 follow the library's InstallReferrerResponse values, with 0 meaning OK
            // and the others naming the matching failure.
            case -1:
                result = new ReferrerError("SERVICE_DISCONNECTED");
                break;
            case 0:
                ReferrerDetails details;
                // Reading the details can throw, so the failure becomes an error result that
                // carries the exception message instead of propagating from the listener.
                try {
                    details = this.client.getInstallReferrer();
                } catch (Throwable e) {
                    result = new ReferrerError(StringKt.getOrEmpty(e.getMessage()));
                    // This path returns early, so it repeats the endConnection and callback steps
                    // that the other cases reach after the switch.
                    this.client.endConnection();
                    this.callback.invoke(result);
                    return;
                }
                result = new ReferrerSuccess(details.getGooglePlayInstantParam(),
                        details.getInstallBeginTimestampSeconds(),
                        details.getReferrerClickTimestampSeconds(),
                        StringKt.trimOrNullIfBlank(details.getInstallReferrer()));
                break;
            case 1:
                result = new ReferrerError("SERVICE_UNAVAILABLE");
                break;
            case 2:
                result = new ReferrerError("FEATURE_NOT_SUPPORTED");
                break;
            case 3:
                result = new ReferrerError("DEVELOPER_ERROR");
                break;
            case 4:
                result = new ReferrerError("PERMISSION_ERROR");
                break;
            default:
                // A code outside -1 to 4 keeps its number in the message; for example, 7 gives
                // "UNKNOWN(responseCode=7)".
                result = new ReferrerError("UNKNOWN(responseCode=" + responseCode + ")");
                break;
        }
        // The connection is ended only after any details have been read, and it is released
        // whatever the response code was.
        this.client.endConnection();
        this.callback.invoke(result);
    }

    ReferrerStateListener(ReferrerProvider controller, InstallReferrerClient client, Function1 callback) {
        this.controller = controller;
        this.client = client;
        this.callback = callback;
    }
}
