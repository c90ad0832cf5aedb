/*
 * Judges a server response by its body text and reports completion or failure to the endpoint.
 */
package by.pellevan;

import android.util.Log;

import okhttp3.Response;
import okhttp3.ResponseBody;

import pellevan.saykit.core.ServiceLocator;

final class ResponseParser implements Runnable
{
    final SayEndpoint endpoint;
    final Response response;

    public final void run() {
        try {
            ResponseStatus expected = endpoint.responseStatus;
            boolean succeeded;
            try {
                if (response.body() != null) {
                    // peekBody reads a copy of the body, up to Long.MAX_VALUE bytes, without
                    // consuming it.
                    ResponseBody body = response.peekBody(Long.MAX_VALUE);
                    // Case is ignored, so a body of "OK" counts as a match for "ok".
                    succeeded = expected.status.equalsIgnoreCase(body.string());
                } else {
                    succeeded = false;
                }
            }
            catch (Throwable e) {
                Log.e("SayKit", "Can't parse server response body", e);
                ServiceLocator.crashReporter().getValue().recordException(e);
                succeeded = false;
            }
            // Reached after a match, a mismatch, a missing body or a read error, so the response
            // is closed in each of these cases.
            response.close();
            if (succeeded) {
                SayEndpoint.onRequestCompleted(endpoint);
            } else {
                SayEndpoint.onRequestFailed(endpoint);
            }
        }
        catch (Throwable e) {
            ServiceLocator.crashReporter().getValue().recordException(e);
            // If reporting the outcome itself throws, the request is treated as completed after
            // the exception goes to the crash reporter.
            SayEndpoint.onRequestCompleted(endpoint);
        }
    }

    ResponseParser(SayEndpoint sayEndpoint, Response response)
    {
        endpoint = sayEndpoint;
        this.response = response;
    }
}
