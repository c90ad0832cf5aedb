package pellevan.shared

import android.app.Application
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevan.shared.activity.PelleVanCatalogueActivity
import pellevan.shared.catalogue.CatalogueWebState
import pellevan.shared.platform.CatalogueManager

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Test
    fun preloadedCatalogueShowsAndClosesFromThePage() {
        val app: Application = RuntimeEnvironment.getApplication()
        CatalogueWebState.resetState()
        val events = ArrayList<String>()
        CatalogueManager.setEventCallback(object : CatalogueManager.EventCallback {
            override fun invoke(event: String, params: String) { events += "$event:$params" }
        })
        CatalogueManager.setShownCallback(object : CatalogueManager.ShownCallback {
            override fun invoke(placement: String) { events += "shown:$placement" }
        })

        CatalogueManager.init(app, " https://catalogue.example/ ", false)
        val webView: WebView = CatalogueWebState.currentState!!.webView
        assertEquals("https://catalogue.example/", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://catalogue.example/")

        CatalogueManager.show(app, "menu", null)
        val controller = Robolectric.buildActivity(PelleVanCatalogueActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(listOf("catalogue_open:menu", "shown:menu"), events)

        // The page opens a store link, then closes the screen, through its "Android" bridge.
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("onMessage", String::class.java).invoke(bridge, "market://details?id=game")
        assertEquals("market://details?id=game", shadowOf(app).nextStartedActivity.dataString)
        assertEquals("catalogue_store:menu", events.last())
        bridge.javaClass.getMethod("onClose").invoke(bridge)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("catalogue_close:menu", events.last())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun failedPageShowsTheErrorViewAndReloadRetries() {
        val app: Application = RuntimeEnvironment.getApplication()
        CatalogueWebState.resetState()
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
        assertEquals(1, shadowOf(webView).reloadInvocations)
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://catalogue.example/", null)
        assertEquals(View.GONE, errorView.visibility)
    }
}
