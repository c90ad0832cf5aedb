package pellevan.saykit.core

import android.content.Intent
import android.os.Looper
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
import pellevan.shared.catalogue.CatalogueWebState

/** The start preloads the catalogue at the URL its builder gives; the track URL carries its query. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.catalogue"])
class CatalogueUrlTest {
    @Test
    fun theStartPreloadsTheCatalogueAtItsUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"cat"}""")).setup()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (CatalogueWebState.url != null) break
            Thread.sleep(20)
        }
        val url = CatalogueWebState.url!!.toHttpUrl()
        assertEquals("catalogue.cdn.example", url.host)
        assertEquals("cat", url.queryParameter("appkey"))
        // disable_say_catalogue_cache defaults to 1 in the runtime config
        assertEquals("1", url.queryParameter("disable_say_catalogue_cache"))
        for (name in listOf("_", "device_id", "device_name", "free_memory", "hash", "idfa", "install_date", "lng", "saykit", "total_memory", "version")) {
            assertNotNull(name, url.queryParameter(name))
        }
        val track = ServiceLocator.catalogueUrlBuilder().value.buildTrackUrl("banner")
        assertEquals("/api/v1/track", track.encodedPath)
        assertEquals("offer", track.queryParameter("event"))
        assertEquals("banner", track.queryParameter("source_type"))
        assertEquals("cat", track.queryParameter("appkey"))
    }
}
