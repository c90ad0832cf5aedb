/*
 * Checks that an ad whose settings server cannot be reached reports the failure through its load
 * callback. The companion's load() turns the two load callbacks into one string and waits on
 * SayPromoTest's await.
 */
package pellevan.saypromo

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevan.saypromo.SayPromoTest.Companion.await
import pellevan.saypromo.core.SettingsManager
import saypromo.PromoServer

/** The load-failure path; SayPromoProviderTest loads and shows an ad from the start. */
@RunWith(RobolectricTestRunner::class)
class SayPromoAdTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aLoadThatCannotReachTheServerReachesTheLoadCallbackError() {
        val server = PromoServer()
        SettingsManager.url = server.url("/settings").toHttpUrl()
        // The server is stopped once its URL is taken, so that port no longer answers and the
        // settings request cannot connect.
        server.stop()
        val ad = SayPromo(SayPromo.Dependencies.create(context)).createAd("puzzle")
        assertTrue(load(ad).startsWith("ConnectException"))
    }

    companion object {
        // What the load callback says: "loaded" or the error message.
        fun load(ad: SayPromoAd): String {
            var result: String? = null
            ad.load(object : SayPromoAdLoadCallback {
                override fun onAdLoaded() {
                    result = "loaded"
                }

                override fun onAdLoadFailed(message: String) {
                    result = message
                }
            })
            // Idles the main looper until either callback sets result. A callback that never comes
            // ends in await's timeout, not in a hang.
            await { result != null }
            return result!!
        }
    }
}
