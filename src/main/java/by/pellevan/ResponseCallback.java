/*
 * Receives the result of an asynchronous OkHttp call and passes the failure or the response to the
 * endpoint's matching static handler.
 */
package by.pellevan;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class ResponseCallback implements Callback
{
    final SayEndpoint endpoint;

    public final void onFailure(Call call, IOException e)
    {
        SayEndpoint.onCallFailure(endpoint, e);
    }

    public final void onResponse(Call call, Response response)
    {
        SayEndpoint.onCallResponse(endpoint, response);
    }

    ResponseCallback(SayEndpoint sayEndpoint)
    {
        endpoint = sayEndpoint;
    }
}
