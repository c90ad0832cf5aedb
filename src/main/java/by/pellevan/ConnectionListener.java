/*
 * Tracks how far the current OkHttp call has got by writing endpoint.callStage, which
 * FailureHandler reads when a call fails.
 */
package by.pellevan;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;

final class ConnectionListener extends EventListener
{
    final SayEndpoint endpoint;

    public final void callStart(Call call) {
        // Stage 1 is set at call start, at connection acquisition and before request headers, so
        // it means a request is in progress with no response yet.
        endpoint.callStage = 1;
    }

    public final void connectionAcquired(Call call, Connection connection) {
        endpoint.callStage = 1;
    }

    public final void requestHeadersStart(Call call) {
        endpoint.callStage = 1;
    }

    public final void responseHeadersStart(Call call) {
        // Stage 2 means the server has begun answering.
        endpoint.callStage = 2;
    }

    ConnectionListener(SayEndpoint sayEndpoint)
    {
        endpoint = sayEndpoint;
    }
}
