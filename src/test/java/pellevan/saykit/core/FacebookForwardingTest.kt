/*
 * Starts the SDK through the bridge activity, then checks FacebookTracker's forwarding.
 * Initializing activates the Facebook SDK, and a game value event reaches Firebase with its parsed
 * parameters and value. Ad impressions are logged to Firebase, and FacebookPurchaseManager sums
 * their revenue into a single Facebook purchase. The results are read from the event lists the
 * libraries record.
 */
package pellevan.saykit.core

import android.content.Intent
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.bridge.unity.UnityJsonParser

@RunWith(RobolectricTestRunner::class)
class FacebookForwardingTest {
    /** The game starts the SDK through the bridge activity. */
    private fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")).setup()
    }

    @Test
    fun facebookIsActivatedAndGameEventsReachFirebaseWithTheirParameters() {
        start()
        FacebookTracker.initializeFacebook()
        assertTrue(FacebookSdk.isInitialized())
        assertTrue(AppEventsLogger.queuedEvents.any { it.name == "fb_mobile_activate_app" })

        // parseBundle turns the JSON into a Bundle, and the 2f value is added under "value".
        FacebookTracker.logValueEvent("shop_open", 2f, UnityJsonParser.parseBundle("""{"item":"sword","count":3}"""))
        val event = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.last { it.name == "shop_open" }
        assertEquals("sword", event.params.getString("item"))
        // The JSON number 3 reads back as an Int.
        assertEquals(3, event.params.getInt("count"))
        assertEquals(2f, event.params.getFloat("value"))
    }

    @Test
    fun adRevenueGivesAdImpressionsAndIsSummedIntoOneFacebookPurchase() {
        start()
        FacebookTracker.initializeFacebook()
        // The flags are set on the live config object directly, not through a fetched config.
        val runtime = RemoteConfig.config().runtime
        runtime.fb_purchase_ads_revenue = 1
        runtime.fb_purchase_ads_revenue_session = 1
        AnalyticsEvent.trackAppStart()
        // Only purchases flushed after this point are counted.
        val before = AppEventsLogger.flushedEvents.size
        FacebookTracker.trackAdImpression("network", "unit", "INTER", 0.5f)
        FacebookTracker.trackAdImpression("network", "unit", "INTER", 0.25f)
        val impressions = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.filter { it.name == "ad_impression" }
        // Each impression is logged with its own revenue as a double.
        assertEquals(listOf(0.5, 0.25), impressions.takeLast(2).map { it.params.getDouble("value") })
        FacebookPurchaseManager.trackPendingRevenue()
        // The second call finds nothing pending, so there is one purchase of 0.5 + 0.25 = 0.75.
        FacebookPurchaseManager.trackPendingRevenue()
        val purchases = AppEventsLogger.flushedEvents.drop(before).filter { it.name == "fb_mobile_purchase" }
        assertEquals(listOf(0.75), purchases.map { it.valueToSum })
    }
}
