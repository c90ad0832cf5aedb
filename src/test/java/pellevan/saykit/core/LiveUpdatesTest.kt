package pellevan.saykit.core

import android.content.Intent
import config.ConfigServer
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import live.LiveServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pellevan.bridge.unity.SayKitBridgeActivity

/**
 * From the start, the live ping goes out with its query, and a reply's command is applied once per
 * hash, also after a restart (a new interactor over the stored payload); an interstitial load and
 * an ad impression ping, and the reply's ad config holds interstitials back. A sandbox of its own, as
 * the SDK starts once per class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.live"])
class LiveUpdatesTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun thePingCarriesItsQueryAndEachCommandAppliesOnce() {
        LiveServer.start().use { server ->
            server.command("coins", 5, 0F, "")
            // The reply also sets a 1 s timer, which drives the repeat pings checked below.
            server.timer(1)
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"live"}""")).setup()
            val prefs = ServiceLocator.getPrefsLazy().value
            // The command is applied off the test thread, so wait for it before reading.
            idleUntil { prefs.getInt("coins", 0) == 5 }
            assertEquals(5, prefs.getInt("coins", 0))
            // Other tests' SDKs (other sandboxes, same process) may ping this server too: this start's pings only.
            val pings = { server.pings().filter { it.queryParameter("appKey") == "live" } }
            // The first ping of the start is a timer ping and carries every listed query
            // parameter.
            val ping = pings()[0]
            assertEquals("timer", ping.queryParameter("kind"))
            for (name in listOf("idfa", "idfv", "installTs", "ptime", "saykit", "segment", "ts", "version")) {
                assertNotNull(name, ping.queryParameter(name))
            }

            // The 1 s timer the reply set brings more pings with the same command: not applied again.
            prefs.edit().putInt("coins", 0).commit()
            val seen = pings().size
            // Two more pings means at least two more replies with the same hash have been handled.
            idleUntil { pings().size >= seen + 2 }
            assertEquals(0, prefs.getInt("coins", 0))

            // A restarted interactor reads the applied hashes back from the stored payload, once the
            // running one has gone quiet (a reply with a 1 h timer, then its save).
            server.timer(3600)
            val quiet = pings().size
            // The ping that receives the 1 h reply, then 500 ms for its payload to be saved.
            idleUntil { pings().size > quiet }
            Thread.sleep(500)
            // A fresh interactor over the stored payload must also skip the command it has already
            // seen.
            runBlocking { RequestFactory.create(ExtraServices).liveUpdateStep(TimerEvent()) }
            assertEquals(0, prefs.getInt("coins", 0))

            // A timer stopped with zero ticks again when restarted with its old interval.
            val timer = ObjectFactory.createObject(ExtraServices)
            // 1 s, then 0 to stop the timer, then 1 s again; the last must tick.
            for (seconds in listOf(1, 0, 1)) timer.restartTimer(seconds.seconds)
            // Fails the test if no tick arrives within 5 s of the restart.
            runBlocking { withTimeout(5000) { timer.getUpdates().first() } }
        }
    }

    /** A sandbox of its own, with ads: its package must not begin with the class's. */
    @Test
    @Config(instrumentedPackages = ["pellevan.saykit.core.adconfig"])
    fun anInterstitialLoadAndAnImpressionPingAndTheAdConfigHoldsTheNextInterstitialBack() {
        LiveServer.start().use { server ->
            server.adConfig(0, 600)
            ConfigServer.start(folder.root).use {
                File(folder.root, "liveads.json").writeText(
                    """{"ads_settings":{"maxsdk_key":"key","maxsdk_interstitial_id":"inter","interstitial_placement":"level_end"},
                    "ads_places":[{"place":"a","type":"interstitial"}]}""",
                )
                val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
                val config = """{"appKey":"liveads","disableAutoBanner":true}"""
                Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, config)).setup()
                idleUntil { ServiceLocator.rewardedAdController().value.getEvents().subscriptionCount.value > 0 }
            }
            System.clearProperty("saykit.config.url")
            assertTrue(AnalyticsTracker.isInterstitialAvailable("a", 0))
            var closed = false
            CallbackRegistry.setInterstitialClosedCallback { closed = true }
            idleUntil { if (!AdsMediator.isInterstitialReady()) AdsMediator.loadInterstitial(); AdsMediator.isInterstitialReady() }
            AdsMediator.showInterstitial()
            idleUntil { closed }

            val pings = { kind: String -> server.pings().filter { it.queryParameter("appKey") == "liveads" && it.queryParameter("kind") == kind } }
            idleUntil { pings("imp").isNotEmpty() }
            assertEquals(1, pings("imp").size)
            val load = pings("int_load").first()
            assertEquals("level_end", load.queryParameter("int_network"))
            assertTrue(load.queryParameter("int_cpm")!!.toDouble() >= 0)
            // The replies' ad_config: no interstitial within 600 s of the last one.
            assertFalse(AnalyticsTracker.isInterstitialAvailable("a", 0))
        }
    }
}
