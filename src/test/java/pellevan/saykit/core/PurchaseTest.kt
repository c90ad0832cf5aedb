package pellevan.saykit.core

import android.content.Intent
import com.adjust.sdk.Adjust
import com.facebook.appevents.AppEventsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pellevan.bridge.unity.SayKitBridgeActivity

/** After the start the game looks a product up (no store: the unpaid, empty answer) and reports a purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.purchase"])
class PurchaseTest {
    @Test
    fun aLookupAnswersTheEmptyProductAndAReportedPurchaseSendsItsEvents() {
        EventsStandIn().use { events ->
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
            val iap = events.received("iap_android").getValue("iap_android").first()
            assertEquals(150, iap["param1"].asInt)
            assertEquals("EUR", iap["extra"].asString)
            assertTrue(AppEventsLogger.flushedEvents.any { it.name == "fb_mobile_purchase" && it.valueToSum == 1.5 })
            assertTrue(Adjust.trackedEvents.any { it.token == "tok" && it.revenue == 1.5 && it.currency == "EUR" })
        }
    }
}
