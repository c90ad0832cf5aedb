/*
 * Tests token generation and the tracking sender against a local PromoServer under Robolectric.
 * The token helper and the companion's await turn callbacks that run on the main looper into plain
 * return values. await idles the main looper every 10 ms until its condition holds, and throws
 * after 10 seconds. The tracking test depends on call order: an event sent before createSayPromo
 * loads the settings is expected to be dropped, and the other sends come only after
 * trackingEnabled is set.
 */
package pellevan.saypromo

import android.os.Build
import android.os.Looper
import android.util.Base64
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import pellevan.saypromo.core.SettingsManager
import pellevan.saypromo.core.TrackingEvent
import saypromo.PromoServer

@RunWith(RobolectricTestRunner::class)
class SayPromoTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun token(sayPromo: SayPromo): String {
        var result: String? = null
        sayPromo.generateToken(object : SayPromoTokenCallback {
            override fun onSuccess(token: String) {
                result = token
            }

            override fun onError(message: String) {
                // The error is folded into the returned string with an "error: " prefix, so one
                // return value covers both outcomes. The second assertion of the token test
                // matches on that prefix.
                result = "error: $message"
            }
        })
        await { result != null }
        return result!!
    }

    @Test
    fun generateTokenHandsTheCallbackATokenOfThisDevicesFactsAndAnErrorWhenOneIsMissing() {
        val sayPromo = SayPromo(SayPromo.Dependencies.create(context))
        // A token has three dot-separated parts. The middle one is decoded as URL-safe Base64 into
        // the JSON claims checked below.
        val parts = token(sayPromo).split(".")
        assertEquals(3, parts.size)
        val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE)))
        assertEquals(context.packageName, claims.getString("appPackage"))
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, claims.getString("deviceModel"))
        assertEquals(Build.VERSION.RELEASE, claims.getString("osVersion"))
        assertEquals(context.resources.displayMetrics.widthPixels, claims.getInt("windowWidth"))
        assertEquals(2023110300, claims.getInt("sdkBuild"))

        // With the OS release cleared, a fresh token is expected to fail and reach onError instead
        // of onSuccess.
        ShadowBuild.setVersionRelease(null)
        @Suppress("DEPRECATION")
        assertEquals("error: Failed to generate token", token(SayPromo.getInstance(context)))
    }

    @Test
    fun trackingPixelsGoOutOneGetEachAndEventsAreDroppedUntilTheSettingsAllowThem() {
        val server = PromoServer()
        SettingsManager.url = server.url("/settings").toHttpUrl()
        val factory = SayPromoFactory.create(SayPromo.Dependencies.create(context))
        val component = factory.component
        val sender = component.trackingSender
        val tracking = server.url("/pixel/event")
        // This event is sent before any settings are loaded. Only three requests other than
        // /settings are expected below, and none of them is this one.
        sender.sendEvent(TrackingEvent(component.currentDuration.value, "dropped", null), tracking, "r1")
        // Building SayPromo loads the settings, which turn the events on.
        factory.createSayPromo()
        await { component.trackingEnabled.flag }
        sender.send(server.url("/nowhere").toHttpUrl())
        sender.sendEvent(TrackingEvent(component.currentDuration.value, "video_play", "x"), tracking, "r1")
        sender.send(server.url("/pixel/show").toHttpUrl())
        await { server.requests().contains("/pixel/show") }
        // The wait after the last pixel arrives gives a late "dropped" event time to show up. The
        // count of three then shows it was dropped, not just slow.
        Thread.sleep(1500)
        // Requests are kept in arrival order, so the indexes below also check that the pixels went
        // out in the order they were sent.
        val pixels = server.requests().filter { it != "/settings" }
        assertEquals(3, pixels.size)
        assertEquals("/nowhere", pixels[0])
        val event = server.url(pixels[1]).toHttpUrl()
        assertEquals("/pixel/event", event.encodedPath)
        // The expected seq of 1 means the dropped event must not count toward the sequence.
        assertEquals("1", event.queryParameter("seq"))
        assertEquals("video_play", event.queryParameter("event"))
        assertEquals("r1", event.queryParameter("request_id"))
        assertEquals("/pixel/show", pixels[2])
        server.stop()
    }

    companion object {
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
