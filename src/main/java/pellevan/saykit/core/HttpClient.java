/*
 * Blocking HTTP helpers built on OkHttp, plus a process-wide reachability flag. The get and post
 * helpers catch failures during execution and reading and return them: each gives a Pair whose
 * first element is the body and whose second is an error text, empty on success. getSource instead
 * throws ApiException or IOException and hands the open body stream to the caller. Only
 * markReachable assigns the flag, always to ReachableViaLocalAreaNetwork.
 */
package pellevan.saykit.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public abstract class HttpClient {
    public static final int NOT_REACHABLE = 0;
    /**
     * Static and shared by all callers; it holds NotReachable until markReachable runs.
     */
    private static NetworkReachability reachability = NetworkReachability.NotReachable;

    public static Pair getBytes(String url, int timeoutSeconds) {
        Request request = new Request.Builder().url(url).get().build();
        try {
            Response response = execute(request, timeoutSeconds);
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // A successful response with no body yields an empty byte array and an empty
                // error; bytes() reads and closes the body.
                return TuplesKt.to(body == null ? new byte[0] : body.bytes(), "");
            }
            // For a non-2xx status the data is empty and the error text is the response body, for
            // example the text of a 404 page.
            return TuplesKt.to(new byte[0], readBody(response.body()));
        } catch (Throwable th) {
            String message = th.getMessage();
            return TuplesKt.to(new byte[0], message != null ? message : "");
        }
    }

    public static Pair getText(String url, int timeoutSeconds) {
        Request request = new Request.Builder().url(url).get().build();
        try {
            Response response = execute(request, timeoutSeconds);
            return response.isSuccessful() ? TuplesKt.to(readBody(response.body()), "") : TuplesKt.to("", readBody(response.body()));
        } catch (Throwable th) {
            String message = th.getMessage();
            return TuplesKt.to("", message == null ? "" : message);
        }
    }

    public static void markReachable() {
        reachability = NetworkReachability.ReachableViaLocalAreaNetwork;
    }

    public static Pair postText(String url, int timeoutSeconds, String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.Companion.create(json, MediaType.Companion.get("application/json"))).build();
        try {
            Response response = execute(request, timeoutSeconds);
            return response.isSuccessful() ? TuplesKt.to(readBody(response.body()), "") : TuplesKt.to("", readBody(response.body()));
        } catch (Throwable th) {
            String message = th.getMessage();
            return TuplesKt.to("", message == null ? "" : message);
        }
    }

    /**
     * Returns 1 for any state other than NotReachable and 0 otherwise, the 0 case matching
     * NOT_REACHABLE.
     */
    public static int isReachable() {
        return reachability != NetworkReachability.NotReachable ? 1 : 0;
    }

    public static NetworkReachability getReachability() {
        return reachability;
    }

    public static Pair postBytes(String url, int timeoutSeconds, String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.Companion.create(json, MediaType.Companion.get("application/json"))).build();
        try {
            Response response = execute(request, timeoutSeconds);
            // Reads the body as text, exactly like postText.
            return response.isSuccessful() ? TuplesKt.to(readBody(response.body()), "") : TuplesKt.to("", readBody(response.body()));
        } catch (Throwable th) {
            String message = th.getMessage();
            return TuplesKt.to("", message == null ? "" : message);
        }
    }

    /**
     * The caller owns the returned source and must close it to release the connection; timeout is
     * a Kotlin Duration value, converted through Durations.inWholeSeconds before the int cast.
     */
    public static BufferedSource getSource(HttpUrl httpUrl, long timeout) throws IOException, ApiException {
        Request.Builder builder = new Request.Builder();
        builder.url(httpUrl);
        builder.get();
        Response response = execute(builder.build(), (int) Durations.inWholeSeconds(timeout));
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                return body.source();
            }
            // A successful response without a body is also reported as ApiException.
            throw new ApiException("ResponseBody is null");
        }
        try {
            response.close();
        } catch (Throwable ignored) {
            // a failure while closing is ignored, the status error below is reported instead
        }
        // A 503 status with reason Service Unavailable, for example, gives "code=503,
        // message=Service Unavailable".
        throw new ApiException("code=" + response.code() + ", message=" + response.message());
    }

    private static Response execute(Request request, int timeoutSeconds) throws IOException {
        long j = timeoutSeconds;
        // A new client is built for each request, using one value for the call, connect, read and
        // write timeouts; in OkHttp 0 means no timeout.
        return new OkHttpClient.Builder().callTimeout(j, TimeUnit.SECONDS).connectTimeout(j, TimeUnit.SECONDS).readTimeout(j, TimeUnit.SECONDS).writeTimeout(j, TimeUnit.SECONDS).build().newCall(request).execute();
    }

    /**
     * A null body reads as the empty string; string() reads the whole body and closes it.
     */
    private static String readBody(ResponseBody responseBody) throws IOException {
        if (responseBody == null) {
            return "";
        }
        return responseBody.string();
    }
}
