package pellevan.saykit.core

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.Looper
import events.EventsServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The events stand-in for a test: the SDK sends there while it runs; flush() makes it send at once. */
class EventsStandIn : AutoCloseable {
    /**
     * The SDK reads the events url from this property; port 0 lets the server take any free port.
     */
    private val server = EventsServer(0).also { System.setProperty("saykit.events.url", "http://127.0.0.1:${it.port}/events/") }

    fun received(vararg names: String): Map<String, List<JsonObject>> {
        // 500 rounds of 20 ms plus idling, about 10 s, before failing.
        for (i in 0 until 500) {
            // A priority event sends the queue at once; sent again each second in case a send failed.
            if (i % 50 == 0) AnalyticsEvent.sendEvent("flush", true, false, "", "", 0, 0, 0, 0, "", "", "")
            ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }
            // All batches so far, grouped by their event field, so earlier events count too.
            val events = server.batches.flatten().map { JsonParser.parseString(it).asJsonObject }.groupBy { it["event"].asString }
            if (names.all { it in events }) return events
            Thread.sleep(20)
        }
        throw AssertionError("not received: ${names.toList()} in ${server.batches}")
    }

    override fun close() {
        // Robolectric empties every looper's queue when a test ends: the reply to a batch still in flight
        // would be dropped, and the endpoint, static across the class's tests, would wait for it ever after.
        if (AnalyticsServices.eventQueue.isInitialized()) {
            val endpoint = SayEndpointHolder::class.java.getDeclaredField("endpoint").apply { isAccessible = true }
                .get(AnalyticsServices.eventQueue.value)
            val sending = endpoint.javaClass.getDeclaredField("sending").apply { isAccessible = true }
            // Waits until no batch is in flight.
            idleUntil { sending.get(endpoint) == null }
        }
        server.stop()
        System.clearProperty("saykit.events.url")
    }
}

/** Idles the main looper until done() holds, for at most tries rounds of 20 ms. */
fun idleUntil(tries: Int = 500, done: () -> Boolean) {
    // Returns silently once the tries run out; callers assert afterwards.
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}
