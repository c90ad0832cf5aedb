/*
 * Points the billing code at a one-product catalogue file through the billing.products system
 * property and starts the SDK through SayKitBridgeActivity. It then looks up one known and one
 * unknown product and checks each answer. Finally it reports a purchase JSON and checks the result
 * string, the iap_android event and the purchase recorded by the Facebook and Adjust classes.
 */
package pellevan.saykit.core

import android.content.Intent
import com.adjust.sdk.Adjust
import com.facebook.appevents.AppEventsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pellevan.bridge.unity.SayKitBridgeActivity

/** After the start the game looks products up in the store's catalogue and reports a purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.purchase"])
class PurchaseTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun aLookupAnswersTheStoresProductAndAReportedPurchaseSendsItsEvents() {
        val gems = """{"id":"gems_100","title":"100 gems","price":"0.99","currency":"EUR"}"""
        val catalogue = folder.newFile("products.json").apply { writeText("[$gems]") }
        System.setProperty("billing.products", catalogue.path)
        EventsStandIn().use { events ->
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"iap"}""")).setup()
            val products = mutableMapOf<String, String>()
            // Answers arrive through callbacks, possibly later, so the map is filled
            // asynchronously and awaited.
            for (id in listOf("gems_100", "coins_100")) InAppPurchaser.getProduct(id) { products[id] = it }
            idleUntil { products.size == 2 }
            // A known id is answered with its catalogue JSON exactly as written; an unknown id is
            // answered with an empty string.
            assertEquals(mapOf("gems_100" to gems, "coins_100" to ""), products)

            var result: String? = null
            InAppPurchaser.trackPurchase("""{"AdjustToken":"tok","Currency":"EUR","TransactionId":"t1","Price":1.5}""") { result = it }
            idleUntil { result != null }
            // The Adjust token from the input comes back as adjust_iap_token.
            assertEquals("""{"adjust_iap_token":"tok","success":true}""", result)
            val iap = events.received("iap_android").getValue("iap_android").first()
            // The price goes out in hundredths: 1.5 becomes param1 150.
            assertEquals(150, iap["param1"].asInt)
            assertEquals("EUR", iap["extra"].asString)
            // The purchase reaches Facebook and Adjust with its price 1.5 as the value, and for
            // Adjust also with its token and currency.
            assertTrue(AppEventsLogger.flushedEvents.any { it.name == "fb_mobile_purchase" && it.valueToSum == 1.5 })
            assertTrue(Adjust.trackedEvents.any { it.token == "tok" && it.revenue == 1.5 && it.currency == "EUR" })
        }
        System.clearProperty("billing.products")
    }
}
