package pellevan.saykit.core

import android.content.Intent
import com.google.gson.JsonParser
import events.EventsServer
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
import org.robolectric.shadows.ShadowLooper
import pellevan.bridge.unity.SayKitBridgeActivity

/** The support page's URL carries its query, is reported as support_page and opens in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.support"])
class SupportPageTest {
    @Test
    fun theSupportPageOpensInTheBrowserWithItsEvent() {
        val server = EventsServer(0)
        System.setProperty("saykit.events.url", "http://127.0.0.1:${server.port}/events/")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
                .putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
            val requestId = SayKitUtils.buildSupportUrl("level 3")

            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            val url = opened.data.toString().toHttpUrl()
            assertEquals("site.example", url.host)
            assertEquals("/gamesupport", url.encodedPath)
            assertEquals("game", url.queryParameter("app"))
            assertEquals("level 3", url.queryParameter("extra"))
            assertEquals(requestId, url.queryParameter("requestId"))
            for (name in listOf("device_id", "device_name", "device_os", "idfa", "lng", "saykit", "segment", "session", "version")) {
                assertNotNull(name, url.queryParameter(name))
            }

            var page: String? = null
            for (i in 0 until 500) {
                ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }
                AnalyticsEvent.sendEvent("flush", true, false, "", "", 0, 0, 0, 0, "", "", "")
                page = server.batches.flatten().map { JsonParser.parseString(it).asJsonObject }
                    .firstOrNull { it["event"].asString == "support_page" }?.get("extra")?.asString
                if (page != null) break
                Thread.sleep(20)
            }
            assertEquals(opened.data.toString(), page)
            assertEquals("https://site.example/privacy-policy", SayKitUtils.getPrivacyPolicyUrl())
        } finally {
            server.stop()
            System.clearProperty("saykit.events.url")
        }
    }
}
