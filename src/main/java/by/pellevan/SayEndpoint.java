package by.pellevan;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pellevan.saykit.core.Batching;
import pellevan.saykit.core.SayKitResponseStatus;

/**
 * Queues request bodies in memory and in storage, and posts them in batches to one url. All state
 * changes run on the endpoint handler thread.
 */
public final class SayEndpoint
{
    /**
     * A single POST carries at most 500 queued requests.
     */
    private static final int       maxBatchSize = 500;
    private static final MediaType mediaType    = MediaType.get("application/json; charset=utf-8");

    final Context                   context;
    /**
     * Gives the database file "say_endpoint_events.db".
     */
    final String                    storageKey    = "events";
    RequestStorage                  storage;
    final Handler                   handler;
    final CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
    /**
     * Reset to 0 each time a batch is posted.
     */
    volatile int                    callStage;
    boolean                         flushLoopStarted;
    final ResponseStatus            responseStatus;
    private final DualRequestQueue  queue         = new DualRequestQueue();
    private OkHttpClient            client        = new OkHttpClient.Builder().eventListener(new ConnectionListener(this)).build();
    /**
     * Volatile because setUrl runs on the caller's thread while flush reads the url on the handler
     * thread.
     */
    private volatile String         url;
    /**
     * The batch in flight; null when none is.
     */
    RequestBatch                    sending;
    /**
     * Set once the stored requests are queued; no batch goes out before, so none is sent ahead of them.
     */
    boolean                         requestsLoaded;

    public SayEndpoint(Context context, ResponseStatus responseStatus)
    {
        this.context = context;
        this.responseStatus = responseStatus;
        // A single looper thread runs every posted task in order, so no state change needs a lock.
        HandlerThread thread = new HandlerThread("SayEndpoint");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * The reply that counts as delivered.
     */
    public static ResponseStatus defaultResponseStatus()
    {
        return new SayKitResponseStatus();
    }

    /**
     * Opens the storage and loads the requests stored before.
     */
    public void openStorage()
    {
        handler.post(new StorageInitializer(this));
    }

    /**
     * Pins the certificate of the events host.
     */
    public void pinCertificate()
    {
        handler.post(new CertificatePinTask(this));
    }

    /**
     * Starts the flush loop.
     */
    public void startFlushLoop()
    {
        handler.post(new PeriodicStarter(this));
    }

    /**
     * Sets the url the batches are posted to.
     */
    public void setUrl(String url)
    {
        this.url = url;
    }

    public void append(String text, AppendWithNewLineBatching batching, boolean urgent)
    {
        handler.post(new AppendTask(this, text, batching, urgent));
    }

    /**
     * Sends at once instead of waiting for the flush loop.
     */
    public void sendNow()
    {
        handler.post(new Flusher(this));
    }

    /**
     * Runs on the handler thread and needs storage: openStorage must be posted before the first
     * append, since the handler keeps post order.
     */
    static void append(SayEndpoint endpoint, String text, Batching batching, boolean urgent)
    {
        QueuedRequest request = new QueuedRequest(text, batching, endpoint.storage.nextPriority(), urgent);
        // When offer hands back the new request itself, the queue refused it, so it is not stored
        // either.
        if (offer(endpoint, request) != request) endpoint.storage.insert(request);
    }

    /**
     * Queues a request; one pushed out by the limit leaves storage too. Returns what offer returns.
     */
    private static QueuedRequest offer(SayEndpoint endpoint, QueuedRequest request)
    {
        // Null when the queue had room; otherwise the request pushed out by the limit.
        QueuedRequest evicted = endpoint.queue.offer(request);
        if (evicted != null) endpoint.storage.delete(evicted.getPriority(), evicted.getPriority());
        return evicted;
    }

    /**
     * The stored requests go ahead of those appended since start; one appended meanwhile may be among
     * them, and is queued only once.
     */
    static void onRequestsLoaded(SayEndpoint endpoint, List requests)
    {
        // A snapshot of everything appended before the stored requests arrived.
        ArrayList appended = endpoint.queue.peekBatch(endpoint.queue.size());
        // With nothing appended, MAX_VALUE keeps every stored request.
        int firstAppended = appended.isEmpty() ? Integer.MAX_VALUE : ((QueuedRequest)appended.get(0)).getPriority();
        endpoint.queue.clear();
        for (Object request : requests)
        {
            // Stored and appended requests share one counter, so a stored one at or above the
            // first appended priority is already in the snapshot. Stored 3,4,5 and appended 5,6
            // give 3,4,5,6.
            if (((QueuedRequest)request).getPriority() < firstAppended) offer(endpoint, (QueuedRequest)request);
        }
        for (Object request : appended)
        {
            offer(endpoint, (QueuedRequest)request);
        }
        // flush refuses to post until this is set.
        endpoint.requestsLoaded = true;
        endpoint.flush();
    }

    /**
     * Posts the oldest queued requests as one batch, unless a batch is in flight.
     */
    final void flush()
    {
        // Only one batch is in flight at a time, and nothing goes out before the stored requests
        // are loaded or before a url is set.
        if (!requestsLoaded || url == null || sending != null || queue.size() == 0) return;
        ArrayList requests = queue.peekBatch(maxBatchSize);
        // The first request's batching joins the whole batch.
        sending = new RequestBatch(requests, ((QueuedRequest)requests.get(0)).getBatching().join(requests));
        callStage = 0;
        Request request = new Request.Builder().url(url).post(RequestBody.create(sending.getBody(), mediaType)).build();
        client.newCall(request).enqueue(new ResponseCallback(this));
    }

    static void markFlushLoopStarted(SayEndpoint endpoint)
    {
        endpoint.flushLoopStarted = true;
    }

    static void applyCertificatePins(SayEndpoint endpoint)
    {
        // The rebuilt client keeps the event listener. Only pins added before this runs apply, and
        // only to calls made afterwards.
        endpoint.client = endpoint.client.newBuilder().certificatePinner(endpoint.pinnerBuilder.build()).build();
    }

    /**
     * The batch was delivered: it leaves the queue and the storage.
     */
    static void onRequestCompleted(SayEndpoint endpoint)
    {
        // Every queued and stored request up to and including this priority leaves, so the
        // deletion starts at 0.
        int priority = endpoint.sending.getPriority();
        endpoint.queue.removeExpired(priority);
        endpoint.storage.delete(0, priority);
        endpoint.sending = null;
    }

    /**
     * The batch stays queued and stored for the next flush.
     */
    static void onRequestFailed(SayEndpoint endpoint)
    {
        endpoint.sending = null;
    }

    /**
     * OkHttp calls back on its own threads; the work is posted to the handler so state changes
     * stay on one thread.
     */
    static void onCallFailure(SayEndpoint endpoint, IOException e)
    {
        endpoint.handler.post(new FailureHandler(endpoint, e));
    }

    /**
     * The response goes to the handler thread, as failures do.
     */
    static void onCallResponse(SayEndpoint endpoint, Response response)
    {
        endpoint.handler.post(new ResponseParser(endpoint, response));
    }

    /**
     * Joins the request bodies with new lines, one body a line.
     */
    public static final class AppendWithNewLineBatching implements Batching
    {
        public final String getName()
        {
            return "append_with_new_line";
        }

        /**
         * Bodies "a" and "b" give "a\nb"; an empty list gives "".
         */
        public final String join(List requests)
        {
            StringBuilder body = new StringBuilder();
            for (Object request : requests)
            {
                if (body.length() > 0) body.append('\n');
                body.append(((QueuedRequest)request).getBody());
            }
            return body.toString();
        }
    }
}
