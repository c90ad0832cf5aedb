package pellevan.saypromo

import android.net.Uri
import android.view.Surface
import android.view.View
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import pellevan.saypromo.SayPromoTest.Companion.await
import pellevan.saypromo.activity.SayPromoStoreActivityLandscape
import pellevan.saypromo.core.PromoActivity
import pellevan.saypromo.core.SayPromoBaseWebView
import pellevan.saypromo.core.SettingsManager
import pellevan.saypromo.core.WebBridge
import saypromo.PromoServer

@RunWith(RobolectricTestRunner::class)
class SayPromoAdTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun load(ad: SayPromoAd): String {
        var result: String? = null
        ad.load(object : SayPromoAdLoadCallback {
            override fun onAdLoaded() {
                result = "loaded"
            }

            override fun onAdLoadFailed(message: String) {
                result = message
            }
        })
        await { result != null }
        return result!!
    }

    private fun tap(view: SayPromoBaseWebView, x: Float, y: Float) =
        (shadowOf(view).getJavascriptInterface("SayPromo") as WebBridge).onClick(x, y)

    @Test
    fun anAdLoadsShowsItsScreenOpensTheStorePageByRotationAndClosingEndsTheShow() {
        val server = PromoServer()
        SettingsManager.url = server.url("/settings").toHttpUrl()
        val ad = SayPromo(SayPromo.Dependencies.create(context)).createAd(" puzzle ")
        assertEquals("loaded", load(ad))
        val files = File(context.cacheDir, "saypromo").listFiles()!!
        val playable = files.single { it.name.endsWith("_playable.html") }
        val page = files.single { it.name.endsWith("_page.html") }
        assertTrue(playable.readText().contains("<h1>puzzle</h1>"))

        val events = mutableListOf<String>()
        ad.show(context, object : SayPromoAdShowCallback {
            override fun onAdShown() {
                events.add("shown")
            }

            override fun onAdClicked() {
                events.add("clicked")
            }

            override fun onAdHidden() {
                events.add("hidden")
            }

            override fun onAdShowFailed(message: String) {
                events.add(message)
            }
        })
        val screen = Robolectric.buildActivity(PromoActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        val activity = screen.get()
        assertEquals(Uri.fromFile(playable).toString(), shadowOf(activity.webPlayerView).lastLoadedUrl)
        assertEquals(View.GONE, activity.videoPlayerView.visibility)

        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)
        tap(activity.webPlayerView, 1f, 2f)
        val storeIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SayPromoStoreActivityLandscape::class.java.name, storeIntent.component!!.className)
        val store = Robolectric.buildActivity(SayPromoStoreActivityLandscape::class.java, storeIntent).setup().get()
        val storeView = store.requireViewById<SayPromoBaseWebView>(R.id.sp_web_player)
        assertEquals(Uri.fromFile(page).toString(), shadowOf(storeView).lastLoadedUrl)
        tap(storeView, 3f, 4f)
        assertEquals("market://details?id=com.example.puzzle", shadowOf(store).nextStartedActivity.dataString)

        activity.onBackPressed()
        screen.destroy()
        assertEquals(listOf("shown", "clicked", "clicked", "hidden"), events)
        await { server.requests().any { it.startsWith("/pixel/close") } }
        val pixels = server.requests().filter { it.startsWith("/pixel/") }.map { it.substringBefore("?") }
        assertEquals(listOf("/pixel/show", "/pixel/click", "/pixel/click", "/pixel/close"), pixels.filter { it != "/pixel/event" })
        server.stop()
    }

    @Test
    fun aLoadThatCannotReachTheServerReachesTheLoadCallbackError() {
        val server = PromoServer()
        SettingsManager.url = server.url("/settings").toHttpUrl()
        server.stop()
        val ad = SayPromo(SayPromo.Dependencies.create(context)).createAd("puzzle")
        assertTrue(load(ad).startsWith("ConnectException"))
    }
}
