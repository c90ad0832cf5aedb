/*
 * Starts the SDK through SayKitBridgeActivity, then asks SayKitUtils to build the support URL for
 * the extra "level 3". The browser intent that call starts is checked for its host, path and query
 * parameters. The support_page event must carry the same URL, and the privacy policy URL uses the
 * same host.
 */
package pellevan.saykit.core

import android.content.Intent
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pellevan.bridge.unity.SayKitBridgeActivity

/** The support page's URL carries its query, is reported as support_page and opens in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.support"])
class SupportPageTest {
    @Test
    fun theSupportPageOpensInTheBrowserWithItsEvent() {
        EventsStandIn().use { events ->
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
                .putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
            // buildSupportUrl starts the browser intent itself and returns the request id that the
            // URL carries.
            val requestId = SayKitUtils.buildSupportUrl("level 3")

            // The view intent is started on the application, so its shadow records it.
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            val url = opened.data.toString().toHttpUrl()
            assertEquals("site.example", url.host)
            assertEquals("/gamesupport", url.encodedPath)
            assertEquals("game", url.queryParameter("app"))
            // The space in "level 3" is encoded in the URL and comes back decoded from
            // queryParameter.
            assertEquals("level 3", url.queryParameter("extra"))
            assertEquals(requestId, url.queryParameter("requestId"))
            // Only presence is checked for these device and session parameters, since their values
            // depend on the environment.
            for (name in listOf("device_id", "device_name", "device_os", "idfa", "lng", "saykit", "segment", "session", "version")) {
                assertNotNull(name, url.queryParameter(name))
            }

            val page = events.received("support_page").getValue("support_page").first()["extra"].asString
            // The event's extra is the full opened URL, query included.
            assertEquals(opened.data.toString(), page)
            assertEquals("https://site.example/privacy-policy", SayKitUtils.getPrivacyPolicyUrl())
        }
    }
}
