/*
 * Decides what a failed OkHttp call means for the endpoint. It reads callStage, which
 * ConnectionListener sets, and the IOException's type, then reports either completion or failure;
 * any error while deciding is sent to the crash reporter and treated as completion, so the
 * endpoint always receives one outcome.
 */
package by.pellevan;

import java.io.IOException;

import javax.net.ssl.SSLProtocolException;

import pellevan.saykit.core.ServiceLocator;

final class FailureHandler implements Runnable
{
    final SayEndpoint endpoint;
    final IOException error;

    public final void run() {
        try {
            // Once response headers have started, only TLS protocol errors take the failure path
            if (endpoint.callStage == 2 && !(error instanceof SSLProtocolException)) {
                SayEndpoint.onRequestCompleted(endpoint);
            } else {
                // Stages 0 and 1 always land here, as does an SSLProtocolException at stage 2.
                SayEndpoint.onRequestFailed(endpoint);
            }
        }
        catch (Throwable e) {
            ServiceLocator.crashReporter().getValue().recordException(e);
            SayEndpoint.onRequestCompleted(endpoint);
        }
    }

    FailureHandler(SayEndpoint sayEndpoint, IOException error)
    {
        endpoint = sayEndpoint;
        this.error = error;
    }
}
