package pellevan.saykit.core

import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import events.EventsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pellevan.bridge.unity.SayKitBridgeActivity

/**
 * The start asks Play for the install referrer; under Robolectric no Play Store binds, so the
 * error is reported and the referrer is asked again later, until a success marks it sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.referrer"])
class InstallReferrerTest {
    private fun referrerEvents(server: EventsServer, count: Int): List<JsonObject> {
        for (i in 0 until 500) {
            ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }
            // Flushed each round, so queued events go out without waiting.
            AnalyticsEvent.sendEvent("flush", true, false, "", "", 0, 0, 0, 0, "", "", "")
            val events = server.batches.flatten().map { JsonParser.parseString(it).asJsonObject }
                .filter { it["event"].asString == "install_referrer" }
            // Events add up across calls, so counts are cumulative: 1, then 2, then 3.
            if (events.size >= count) return events
            Thread.sleep(20)
        }
        throw AssertionError("install_referrer not received $count times: ${server.batches}")
    }

    @Test
    fun theErrorIsReportedAndOnlyASuccessStopsTheRequests() {
        val server = EventsServer(0)
        System.setProperty("saykit.events.url", "http://127.0.0.1:${server.port}/events/")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
                .putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
            assertEquals("FEATURE_NOT_SUPPORTED", referrerEvents(server, 1)[0]["extra2"].asString)
            // 0 marks the referrer unsent.
            assertEquals(0, AdsRevenueTracker.getInt("SAYKIT_INSTALL_REFERRER_SENT"))

            // The error left the referrer unsent, so the next start asks again.
            SayKitUtils.runStartupTasks()
            referrerEvents(server, 2)

            // A success is reported with its referrer and marks it sent: no more requests.
            MainThreadCallback(ServiceLocator.scheduledRunner().value, InstallReferrerTask).invoke(ReferrerSuccess(false, 10, 5, "utm_source=ads"))
            assertEquals("utm_source=ads", referrerEvents(server, 3)[2]["extra"].asString)
            assertEquals(1, AdsRevenueTracker.getInt("SAYKIT_INSTALL_REFERRER_SENT"))
            SayKitUtils.runStartupTasks()
            // Gives any fourth request 300 ms to arrive; the count must stay 3.
            Thread.sleep(300)
            assertEquals(3, referrerEvents(server, 3).size)
        } finally {
            server.stop()
            System.clearProperty("saykit.events.url")
        }
    }
}
