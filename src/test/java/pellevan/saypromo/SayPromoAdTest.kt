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
    fun aLoadThatCannotReachTheServerReachesTheLoadCallbackError() {
        val server = PromoServer()
        SettingsManager.url = server.url("/settings").toHttpUrl()
        server.stop()
        val ad = SayPromo(SayPromo.Dependencies.create(context)).createAd("puzzle")
        assertTrue(load(ad).startsWith("ConnectException"))
    }
}
