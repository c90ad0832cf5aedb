package pellevan.saykit.core

import android.content.Intent
import com.adjust.sdk.Adjust
import com.facebook.appevents.AppEventsLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import events.EventsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pellevan.bridge.unity.SayKitBridgeActivity

/** After the start the game looks a product up (no store: the unpaid, empty answer) and reports a purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.purchase"])
class PurchaseTest {
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aLookupAnswersTheEmptyProductAndAReportedPurchaseSendsItsEvents() {
        val server = EventsServer(0)
        System.setProperty("saykit.events.url", "http://127.0.0.1:${server.port}/events/")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"iap"}""")).setup()
            var product: String? = null
            InAppPurchaser.getProduct("coins_100") { product = it }
            idleUntil { product != null }
            assertEquals("", product)

            var result: String? = null
            InAppPurchaser.trackPurchase("""{"AdjustToken":"tok","Currency":"EUR","TransactionId":"t1","Price":1.5}""") { result = it }
            idleUntil { result != null }
            assertEquals("""{"adjust_iap_token":"tok","success":true}""", result)
            var iap: JsonObject? = null
            idleUntil {
                iap = server.batches.flatten().map { JsonParser.parseString(it).asJsonObject }.firstOrNull { it["event"].asString == "iap_android" }
                iap != null
            }
            assertEquals(150, iap!!["param1"].asInt)
            assertEquals("EUR", iap!!["extra"].asString)
            assertTrue(AppEventsLogger.flushedEvents.any { it.name == "fb_mobile_purchase" && it.valueToSum == 1.5 })
            assertTrue(Adjust.trackedEvents.any { it.token == "tok" && it.revenue == 1.5 && it.currency == "EUR" })
        } finally {
            server.stop()
            System.clearProperty("saykit.events.url")
        }
    }
}
