/*
 * Turns tracking events into URLs and queues them. sendEvent checks the tracking flag, takes the
 * next sequence number, measures the event's age with the TimeDiffer, and passes everything to the
 * UrlBuilder before queueing the result. Every accessor delegates to the dependencies object given
 * at construction.
 */
package pellevan.saypromo.core;

import java.util.concurrent.atomic.AtomicLong;


import okhttp3.HttpUrl;

import pellevan.saypromo.SayPromoDependencies;
import pellevan.shared.common.TimeDiffer;

public final class TrackingSender implements TrackingDependencies {
    private final TrackingDependencies dependencies;
    private final AtomicLong counter;

    @Override
    public UrlQueue getUrlQueue() {
        return dependencies.getUrlQueue();
    }

    @Override
    public TimeDiffer getTimeDiffer() {
        return dependencies.getTimeDiffer();
    }

    @Override
    public UrlBuilder getUrlBuilder() {
        return dependencies.getUrlBuilder();
    }

    @Override
    public SyncFlag getTrackingEnabled() {
        return dependencies.getTrackingEnabled();
    }

    /**
     * Queues the URL unchanged, without the tracking check or sequence number.
     */
    public final void send(HttpUrl httpUrl) {
        getUrlQueue().enqueue(httpUrl);
    }

    public final void sendEvent(TrackingEvent trackingEvent, String baseUrl, String requestId) {
        if (!getTrackingEnabled().getFlag()) return;

        // The counter starts at 0 and is incremented before use, so the first event sent gets 1
        // and the second gets 2. An event skipped because the flag is off uses no number, and the
        // AtomicLong keeps the numbers unique across threads.
        long value = counter.incrementAndGet();
        long inWholeMilliseconds = trackingEvent.ageInWholeMilliseconds(getTimeDiffer());
        getUrlQueue().enqueue(getUrlBuilder().build(baseUrl, value, inWholeMilliseconds, trackingEvent.getName(), trackingEvent.getData(), requestId));
    }

    TrackingSender(SayPromoDependencies trackingDependencies) {
        this.dependencies = trackingDependencies;
        this.counter = new AtomicLong(0L);
    }

}
