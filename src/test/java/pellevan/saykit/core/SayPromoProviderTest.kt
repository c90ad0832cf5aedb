/*
 * Starts the SDK through SayKitBridgeActivity while SayPromo's settings come from a local
 * PromoServer. SayPromoProvider must share the SDK's appInfo, and its bid token must carry the
 * app's package. An ad created for a placement is loaded into the cache and shown in
 * PromoActivity. Taps go through the page's JavaScript bridge to a landscape store page and then
 * to the market, and the close button ends the show. The callback events and the pixel requests
 * sent to the server are then checked in order.
 */
package pellevan.saykit.core

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import config.ConfigServer
import java.io.File
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saypromo.R
import pellevan.saypromo.SayPromoAdShowCallback
import pellevan.saypromo.SayPromoAdTest
import pellevan.saypromo.SayPromoTest
import pellevan.saypromo.SayPromoTokenCallback
import pellevan.saypromo.activity.SayPromoStoreActivityLandscape
import pellevan.saypromo.core.PromoActivity
import pellevan.saypromo.core.SayPromoBaseWebView
import pellevan.saypromo.core.SettingsManager
import pellevan.saypromo.core.WebBridge
import saypromo.PromoServer

/**
 * Once the SDK has started, SayPromoProvider builds the cross-promotion module from SayKit's own
 * services: its bid token carries this app's facts, and an ad for a placement loads, shows, opens
 * its store page and closes. A sandbox of its own, as in StartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.saypromo"])
class SayPromoProviderTest {
    @get:Rule val folder = TemporaryFolder()

    private fun tap(view: SayPromoBaseWebView, x: Float, y: Float) =
        (shadowOf(view).getJavascriptInterface("SayPromo") as WebBridge).onClick(x, y)

    @Test
    fun theStartedSdkBuildsSayPromoWhoseTokenAndAdsWork() {
        val server = PromoServer()
        // SayPromo's settings URL points at the local server before the SDK builds the module.
        SettingsManager.url = server.url("/settings").toHttpUrl()
        ConfigServer.start(folder.root).use {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SayKitBridgeActivity::class.java).putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
            // assertSame proves SayPromo's services hold the very appInfo instance the SDK
            // created, not an equal copy.
            assertSame(ServiceLocator.appInfo().value, ServiceLocator.appServices.appInfo)

            var result: String? = null
            SayPromoProvider().generateToken(object : SayPromoTokenCallback {
                override fun onSuccess(token: String) { result = token }
                override fun onError(message: String) { result = "error: $message" }
            })
            // The token callback runs asynchronously, so await polls until either onSuccess or
            // onError has set the result.
            SayPromoTest.await { result != null }
            // The token has three dot-separated parts; the middle one is base64url JSON whose
            // appPackage claim must be this app's package.
            val parts = result!!.split(".")
            assertEquals(3, parts.size)
            val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE)))
            assertEquals(app.packageName, claims.getString("appPackage"))

            // An ad for a placement: its files land in the cache, then it shows in PromoActivity.
            val ad = SayPromoProvider().createAd(" puzzle ")
            assertEquals("loaded", SayPromoAdTest.load(ad))
            // single() requires exactly one playable file and exactly one page file in the
            // saypromo cache folder.
            val files = File(app.cacheDir, "saypromo").listFiles()!!
            val playable = files.single { it.name.endsWith("_playable.html") }
            val page = files.single { it.name.endsWith("_page.html") }
            assertTrue(playable.readText().contains("<h1>puzzle</h1>"))
            val events = mutableListOf<String>()
            // Clears earlier intents so that nextStartedActivity is the one show starts.
            shadowOf(app).clearNextStartedActivities()
            ad.show(app, object : SayPromoAdShowCallback {
                override fun onAdShown() { events.add("shown") }
                override fun onAdClicked() { events.add("clicked") }
                override fun onAdHidden() { events.add("hidden") }
                override fun onAdShowFailed(message: String) { events.add(message) }
            })
            // show only fires an intent; Robolectric builds PromoActivity from that intent.
            val screen = Robolectric.buildActivity(PromoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            val activity = screen.get()
            assertEquals(Uri.fromFile(playable).toString(), shadowOf(activity.webPlayerView).lastLoadedUrl)
            assertEquals(View.GONE, activity.videoPlayerView.visibility)
            val close = activity.requireViewById<View>(R.id.sp_close_container)
            // The close button shows after the ad's close delay, 500 ms.
            assertEquals(View.INVISIBLE, close.visibility)
            // Moving the main looper's clock forward by exactly the delay runs the delayed reveal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(View.VISIBLE, close.visibility)
            // The close button sits in the top start corner.
            assertEquals(Gravity.TOP or Gravity.START, (close.layoutParams as FrameLayout.LayoutParams).gravity)

            // A tap opens the store page in the orientation the rotation picks; its tap opens the market.
            shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)
            // The tap goes through the page's "SayPromo" JavaScript interface, as a click inside
            // the page would, and counts as the first click.
            tap(activity.webPlayerView, 1f, 2f)
            val storeIntent = shadowOf(activity).nextStartedActivity
            assertEquals(SayPromoStoreActivityLandscape::class.java.name, storeIntent.component!!.className)
            val store = Robolectric.buildActivity(SayPromoStoreActivityLandscape::class.java, storeIntent).setup().get()
            val storeView = store.requireViewById<SayPromoBaseWebView>(R.id.sp_web_player)
            assertEquals(Uri.fromFile(page).toString(), shadowOf(storeView).lastLoadedUrl)
            tap(storeView, 3f, 4f)
            // The market link names com.example.puzzle, and this second tap is the second click.
            assertEquals("market://details?id=com.example.puzzle", shadowOf(store).nextStartedActivity.dataString)

            // The close button ends the show with the show callback's onAdHidden.
            close.performClick()
            assertTrue(activity.isFinishing)
            // The screen is taken through pause, stop and destroy before the callback list is
            // checked.
            screen.pause().stop().destroy()
            assertEquals(listOf("shown", "clicked", "clicked", "hidden"), events)
            // The close pixel is sent asynchronously, so the test waits for it before listing the
            // requests.
            SayPromoTest.await { server.requests().any { it.startsWith("/pixel/close") } }
            val pixels = server.requests().filter { it.startsWith("/pixel/") }.map { it.substringBefore("?") }
            // Query strings are cut off and /pixel/event requests left out; the rest must match
            // show, click, click and close, one pixel per callback.
            assertEquals(listOf("/pixel/show", "/pixel/click", "/pixel/click", "/pixel/close"), pixels.filter { it != "/pixel/event" })
        }
        // The promo server is stopped only after the config server's block has closed.
        server.stop()
    }
}
