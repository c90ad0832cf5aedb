/*
 * Runs the catalogue screen end to end under Robolectric. The first test starts
 * SayKitBridgeActivity with an app key and waits for the page to preload from CatalogueServer. It
 * then shows the page through the catalogue manager wrapper and drives the page's JavaScript
 * bridge. The second test uses a fixed URL to check the error view and reload. Both tests use the
 * static CatalogueWebState, so each resets it first.
 */
package pellevan.shared

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import catalogue.CatalogueServer
import config.ConfigServer
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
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
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.core.CatalogueManagerWrapper
import pellevan.saykit.core.ServiceLocator
import pellevan.saypromo.SayPromoTest.Companion.await
import pellevan.shared.activity.PelleVanCatalogueActivity
import pellevan.shared.catalogue.CatalogueWebState
import pellevan.shared.catalogue.PageStartedHandle
import pellevan.shared.platform.CatalogueManager

/** From the start, the catalogue page preloads from its host and shows and closes in its activity. A sandbox of its own, as in StartTest. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.catalogue"])
class CatalogueTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun theStartPreloadsTheCatalogueWhichShowsAndClosesFromThePage() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The web state is static and outlives a test, so it is reset before anything can preload
        // into it.
        CatalogueWebState.resetState()
        val events = ArrayList<String>()
        CatalogueManagerWrapper.setCatalogueEventCallback(object : CatalogueManager.EventCallback {
            override fun invoke(event: String, params: String) { events += "$event:$params" }
        })
        CatalogueManager.setShownCallback(object : CatalogueManager.ShownCallback {
            override fun invoke(placement: String) { events += "shown:$placement" }
        })
        // The runtime value written here is expected back as the disable_say_catalogue_cache query
        // parameter of the loaded URL.
        File(folder.root, "cat.json").writeText("""{"runtime":{"disable_say_catalogue_cache":0}}""")
        // use closes both servers when the block ends. Closing CatalogueServer also clears the
        // saykit.catalogue.url property that start set.
        ConfigServer.start(folder.root).use { CatalogueServer.start(listOf("com.example.game")).use { host ->
            val intent = Intent(app, SayKitBridgeActivity::class.java).putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"cat"}""")
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
            // The preload is asynchronous. This waits until the web state's URL points at the
            // local host, and throws "timed out" if it never does.
            await { CatalogueWebState.url?.startsWith(host.url()) == true }
            val webView: WebView = CatalogueWebState.currentState!!.webView
            val url = shadowOf(webView).lastLoadedUrl.toHttpUrl()
            assertEquals("cat", url.queryParameter("appkey"))
            assertEquals("0", url.queryParameter("disable_say_catalogue_cache"))
            // The WebView's part: the page comes from the host, then its load finishes.
            val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            // single() throws unless this fetch is the only request the host has seen.
            assertTrue(page.contains("window.trackShow") && host.requests().single().contains("appkey=cat"))
            shadowOf(webView).webViewClient.onPageFinished(webView, url.toString())

            // Clears the activities started so far, so the nextStartedActivity read below is the
            // one showCatalogue starts.
            shadowOf(app).clearNextStartedActivities()
            ServiceLocator.catalogueManagerWrapper().value.showCatalogue("menu", null)
            val controller = Robolectric.buildActivity(PelleVanCatalogueActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            assertEquals(View.VISIBLE, webView.visibility)
            // Showing the page calls its trackShow with the placement and the params. The params
            // come out as the text null because none were passed. The open event is reported
            // before the shown callback.
            assertEquals("window.trackShow('menu','null')", shadowOf(webView).lastEvaluatedJavascript)
            assertEquals(listOf("catalogue_open:menu", "shown:menu"), events)

            // The page opens a store link, then closes the screen, through its "Android" bridge.
            val bridge = shadowOf(webView).getJavascriptInterface("Android")
            // The bridge is called through reflection by method name. A market link is expected to
            // start an activity whose data is that link, and to report catalogue_store.
            bridge.javaClass.getMethod("onMessage", String::class.java).invoke(bridge, "market://details?id=com.example.game")
            assertEquals("market://details?id=com.example.game", shadowOf(app).nextStartedActivity.dataString)
            assertEquals("catalogue_store:menu", events.last())
            bridge.javaClass.getMethod("onClose").invoke(bridge)
            // Idling runs any close work posted to the main looper before the close event and
            // finishing are checked.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("catalogue_close:menu", events.last())
            assertTrue(controller.get().isFinishing)
        } }
    }

    @Test
    fun failedPageShowsTheErrorViewAndReloadRetries() {
        val app: Application = RuntimeEnvironment.getApplication()
        CatalogueWebState.resetState()
        // Init with a fixed URL builds the web state directly, with no bridge activity or host
        // server.
        CatalogueManager.init(app, "https://catalogue.example/", false)
        val webView: WebView = CatalogueWebState.currentState!!.webView
        CatalogueManager.show(app, "menu", null)
        val activity = Robolectric.buildActivity(PelleVanCatalogueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val errorView = activity.findViewById<View>(R.id.sg_error_container)!!
        assertEquals(View.GONE, errorView.visibility)

        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "offline", "https://catalogue.example/")
        assertEquals(View.VISIBLE, errorView.visibility)

        activity.findViewById<View>(R.id.sg_reload_button)!!.performClick()
        // The click is only checked as one reload call. The error view is checked again after the
        // page start that a reload would bring.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://catalogue.example/", null)
        assertEquals(View.GONE, errorView.visibility)

        // A new URL after the page finished starts the page again.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://catalogue.example/")
        CatalogueWebState.loadUrl(app, "https://catalogue.example/next", true)
        assertTrue(CatalogueWebState.currentState is PageStartedHandle)
    }
}
