/*
 * Starts the game's SDK once per Robolectric sandbox through SayKitBridgeActivity, with the config
 * served from a temporary folder. The tests then drive AdsMediator and AnalyticsTracker and check
 * the callbacks the game receives, the events sent, Firebase impressions and banner views. Every
 * callback goes into the companion's list, and a per-test mark lets called() see only what came
 * after that test's start. Tests that need a different start declare other instrumentedPackages,
 * which gives them a sandbox of their own where the SDK has not started yet.
 */
package pellevan.saykit.core

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The game's ad jobs from the start, against the MAX stand-in: the SDK starts once in this class's own
 * sandbox with a served config naming the ad units, and runStartup initialises the mediation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.ads"])
class AdsTest {
    /**
     * A fresh folder per test; only the start that launches the SDK writes a config into it.
     */
    @get:Rule val folder = TemporaryFolder()

    /** The game's callbacks since the start; the SDK and its listener outlive a test method. */
    companion object {
        // JUnit makes a new instance for each method, so the record lives in the companion to
        // outlast them; CopyOnWriteArrayList lets callbacks append while a test filters or prints
        // it.
        val calls = CopyOnWriteArrayList<String>()
    }

    /**
     * Offset into calls where this test's callbacks begin; it stays 0 for the test that started
     * the SDK.
     */
    private var mark = 0

    /** The callbacks of that name since the test's start() (the banner's come at the start itself). */
    private fun called(name: String) = calls.drop(mark).filter { it.startsWith("$name|") }

    /** Starts the SDK as the game does, once per sandbox; the game's callbacks land in [calls]. */
    private fun start(config: String = """{"appKey":"game","playerId":"p1"}""", adsSettings: String = ""): Activity {
        // A null SDK means this sandbox has not started yet; in later tests only mark moves.
        if (AdsMediator.getSdk() == null) {
            // Registered before the activity starts, so callbacks fired during startup are
            // recorded; each entry has the form name|json|extra.
            CallbackRegistry.setListener { name, json, extra -> calls.add("$name|$json|$extra") }
            // The config goes in the served folder as <appKey>.json, so appKey "game" reads
            // game.json; use closes the server once the start has finished.
            ConfigServer.start(folder.root).use {
                File(folder.root, "game.json").writeText(
                    """{"ads_settings":{$adsSettings"maxsdk_key":"key","maxsdk_banner_id":"banner","maxsdk_interstitial_id":"inter",
                    "maxsdk_rewarded_id":"rewarded","disabled_networks":"admob,facebook","amazon_aps_enabled":1,"amazon_aps_app_id":"aps",
                    "amazon_aps_inter_slot_id":"slot"},
                    "runtime":{"waterfall_check":2,"firebase_ad_impression_full_data":1},
                    "ads_places":[{"place":"a","group":"period","type":"interstitial"},{"place":"b","group":"gap","type":"interstitial"},
                    {"place":"c","group":"after_rewarded","type":"interstitial"},{"place":"free","group":"none","type":"interstitial"}],
                    "ads_groups":[{"group":"period","skip_period_duration":600,"skip_period_limit":2},
                    {"group":"gap","skip_after_interstitial":600},{"group":"after_rewarded","skip_after_rewarded":600}]}""",
                )
                val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
                // The game's JSON config goes to the bridge activity as the EXTRA_CONFIG extra,
                // the same way StartExample passes it.
                Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, config)).setup()
                // The holders hand on their events once initialize has started them.
                idleUntil { ServiceLocator.rewardedAdController().value.getEvents().subscriptionCount.value > 0 }
            }
            System.clearProperty("saykit.config.url")
        } else {
            // Later tests in the same sandbox only record where their own callbacks begin.
            mark = calls.size
        }
        // The !! fails at once if the start left no running activity.
        return ActivityHolder.activity.value!!
    }

    /**
     * Loads an interstitial until one is ready, shows it, waits for the closed callback, and
     * returns the ad JSON from the latest onInterstitialShown.
     */
    private fun showInterstitial(): String {
        var closed = false
        CallbackRegistry.setInterstitialClosedCallback { closed = true }
        // Calls loadInterstitial again on every round that finds nothing ready.
        idleUntil { if (!AdsMediator.isInterstitialReady()) AdsMediator.loadInterstitial(); AdsMediator.isInterstitialReady() }
        AdsMediator.showInterstitial()
        idleUntil { closed }
        assertTrue(closed)
        // Each entry splits on "|" into name, json and extra; index 1 is the ad JSON.
        return called("onInterstitialShown").last().split("|")[1]
    }

    @Test
    fun theStartInitialisesTheMediationAndTheGameLoadsAndShowsAnInterstitial() {
        EventsStandIn().use { events ->
            start()
            val sdk = AdsMediator.getSdk()!!
            // disabled_networks "admob,facebook" reaches the SDK as the Google and Facebook
            // adapter class names, joined with a comma.
            assertEquals(
                "com.applovin.mediation.adapters.GoogleMediationAdapter,com.applovin.mediation.adapters.FacebookMediationAdapter",
                sdk.settings.extraParameters[ConfigHolder.config().runtime.max_disable_adapter_key],
            )

            val json = showInterstitial()
            // The creative id ends in a varying number, so the JSON is matched by a pattern.
            assertTrue(json, json.matches(Regex("""\{"max_adunit":"inter","network_name":"standin","max_creative_id":"standin-\d+","cpm":200}""")))
            // The same ad JSON comes with both the interstitial and the generic revenue callback,
            // each with 0.002 as extra.
            assertEquals(listOf("onInterstitialRevenue|$json|0.002"), called("onInterstitialRevenue"))
            assertEquals(listOf("onAdRevenue|$json|0.002"), called("onAdRevenue"))
            // The APS bid for the slot, the waterfall event (runtime.waterfall_check 2) and the ad impression
            // forwarded to Firebase.
            val sent = events.received("aps_interstitial_loaded", "sk_interstitial_waterfall")
            assertTrue(sent.getValue("sk_interstitial_waterfall").last().toString().contains("StandIn"))
            // Firebase gets an ad_impression for the interstitial whose value equals the 0.002
            // revenue.
            val impression = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.last { it.name == "ad_impression" && it.params.getString("ad_format") == "INTERSTITIAL" }
            assertEquals(0.002, impression.params.getDouble("value"), 1e-6)
        }
    }

    @Test
    fun interstitialsAreOfferedWithinTheirGroupsFrequencyLimits() {
        start()
        // A place missing from ads_places is refused; "free" belongs to group "none", so frequency
        // never holds it back in this test.
        assertFalse(AnalyticsTracker.isInterstitialAvailable("unknown", 0))
        assertTrue(AnalyticsTracker.isInterstitialAvailable("free", 0))
        assertTrue(AnalyticsTracker.isInterstitialAvailable("a", 0))
        showInterstitial()
        assertTrue(AnalyticsTracker.isInterstitialAvailable("a", 0))
        showInterstitial()
        // Two impressions within the 600 s period of group "period" reach its limit.
        assertFalse(AnalyticsTracker.isInterstitialAvailable("a", 0))
        // The impression count for the period is kept in Storage under the group's name.
        assertEquals(2, Storage.adsGroupPeriodImpressions["period"])
        // Group "gap" holds interstitials back for 600 s after the last one.
        assertFalse(AnalyticsTracker.isInterstitialAvailable("b", 0))
        assertTrue(AnalyticsTracker.isInterstitialAvailable("free", 0))
    }

    @Test
    fun rewardedShownBeforeLoadIsNotReadyThenLoadsShowsAndRewards() {
        start()
        var result: Boolean? = null
        CallbackRegistry.setRewardedClosedCallback { result = it }
        // "c" is open before any rewarded ad, so its refusal at the end comes from the rewarded
        // display.
        assertTrue(AnalyticsTracker.isInterstitialAvailable("c", 0))
        AdsMediator.showRewarded()
        idleUntil { called("onRewardedLoadFailed").isNotEmpty() }
        // Showing before anything has loaded reports one load failure with code -23 and leaves
        // nothing ready.
        assertTrue(calls.toString(), called("onRewardedLoadFailed").single().endsWith("|[ErrorInfo code: -23, message: Ad Display Failed, adLoadFailureInfo: null]"))
        assertFalse(AdsMediator.isRewardedReady())

        idleUntil { if (!AdsMediator.isRewardedReady()) AdsMediator.loadRewarded(); AdsMediator.isRewardedReady() }
        AdsMediator.showRewarded()
        idleUntil { result != null }
        // The JSON comes from the load callback; the completion and revenue callbacks must carry
        // the same JSON, and revenue's extra is the network name.
        val json = called("onRewardedLoaded").last().split("|")[1]
        assertTrue(json, json.startsWith("""{"max_adunit":"rewarded","network_name":"standin""""))
        assertEquals(listOf("onRewardedCompleted|$json|"), called("onRewardedCompleted"))
        assertEquals(listOf("onRewardedRevenue|$json|StandIn"), called("onRewardedRevenue"))
        // The closed callback gets true, meaning the reward was granted.
        assertEquals(true, result)
        // A displayed rewarded ad holds group "after_rewarded"'s interstitials back.
        assertFalse(AnalyticsTracker.isInterstitialAvailable("c", 0))
    }

    @Test
    fun appOpenAdLoadsAndShows() {
        start()
        AdsMediator.loadAppOpen()
        // The condition never holds, so this call only lets time pass for the load before show.
        idleUntil(25) { false }
        AdsMediator.showAppOpen()
        idleUntil { called("onAdRevenue").isNotEmpty() }
        // The app open ad's revenue arrives under the inter ad unit, so its JSON starts with that
        // unit.
        assertTrue(calls.toString(), called("onAdRevenue").single().startsWith("""onAdRevenue|{"max_adunit":"inter","""))
    }

    @Test
    fun theBannerLoadsIntoTheRunningActivityAndTheGameMovesHidesAndShowsIt() {
        val activity = start()
        // Mark goes back to 0 to take in the banner callbacks from this sandbox's start, even if
        // another test started the SDK first.
        mark = 0
        idleUntil { called("onBannerRevenuePaid").isNotEmpty() }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The auto-loaded banner is the content view's first child, placed bottom and centered.
        val banner = content.getChildAt(0) as MaxAdView
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, (banner.layoutParams as FrameLayout.LayoutParams).gravity)
        val json = called("onBannerLoaded").single().split("|")[1]
        assertTrue(json, json.startsWith("""{"max_adunit":"banner","network_name":"standin""""))
        assertEquals(listOf("onBannerRevenue|$json|"), called("onBannerRevenue"))
        assertEquals(listOf("onBannerRevenuePaid|$json|0.002"), called("onBannerRevenuePaid"))

        // The game moves the shown banner to the top (TimerTop) and back to the bottom (TimerBottom).
        fun gravity() = (banner.layoutParams as FrameLayout.LayoutParams).gravity
        AdsMediator.setBannerPosition(3)
        idleUntil { gravity() == Gravity.TOP or Gravity.CENTER_HORIZONTAL }
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, gravity())
        AdsMediator.setBannerPosition(4)
        idleUntil { gravity() == Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, gravity())
        // Moving only changes gravity on the same view; content still holds just this one banner.
        assertEquals(listOf<View>(banner), (0 until content.childCount).map { content.getChildAt(it) })
        // 0 hides it: the view leaves the activity and is destroyed, and nothing more is loaded or reported.
        AdsMediator.setBannerPosition(0)
        idleUntil(50) { false }
        assertEquals(0, content.childCount)
        // The hidden banner is left with no child views.
        assertEquals(0, banner.childCount)
        // Still one load and one paid revenue, so nothing loaded or reported while it was hidden.
        assertEquals(listOf(1, 1), listOf(called("onBannerLoaded").size, called("onBannerRevenuePaid").size))
        // Shown again, a new banner loads.
        AdsMediator.setBannerPosition(4)
        idleUntil { called("onBannerLoaded").size == 2 }
        // The banner shown again is a new view instance.
        assertTrue((content.getChildAt(0) as MaxAdView) !== banner)
    }

    @Test
    @Config(instrumentedPackages = ["pellevan.saykit.core.nobanner"])
    fun disableAutoBannerAndDisableInterstitialTurnThoseAdsOff() {
        // The game's config turns both ad kinds off and names its own banner unit.
        val activity = start("""{"appKey":"game","disableAutoBanner":true,"disableInterstitial":true,"bannerAdUnitId":"game_banner"}""")
        AdsMediator.loadInterstitial()
        idleUntil(50) { false }
        // The game's bannerAdUnitId wins over the served "banner" id.
        assertEquals("game_banner", AdsMediator.getBannerUnitId())
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
        // The game's load was refused: the interstitial holder has nothing loaded.
        assertFalse(AdsMediator.interstitialController.isReady())
        // Not one callback reached the game, not even from a banner.
        assertEquals(emptyList<String>(), calls.toList())
    }

    @Test
    @Config(instrumentedPackages = ["pellevan.saykit.core.bannerdisabled"])
    fun bannerDisabledStartsWithNoBannerAndTheDisabledPositionLoadsNone() {
        // banner_disabled is spliced into the served ads_settings ahead of maxsdk_key.
        val activity = start(adsSettings = """"banner_disabled":1,""")
        idleUntil(50) { false }
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
        // Position 0 with the banner disabled also gives no callbacks.
        AdsMediator.setBannerPosition(0)
        idleUntil(50) { false }
        assertEquals(emptyList<String>(), calls.toList())
    }

    @Test
    fun bannerPositionRules() {
        // A plain activity without the SDK; only attachBanner and BannerPlacementFactory are
        // exercised.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = View(activity)
        attachBanner(activity, top, BannerPlacementFactory.create(3))
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, (top.layoutParams as FrameLayout.LayoutParams).gravity)
        val bottom = View(activity)
        attachBanner(activity, bottom, BannerPlacementFactory.create(2))
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, (bottom.layoutParams as FrameLayout.LayoutParams).gravity)
        val none = View(activity)
        // Position 7 gives a placement that does not attach the view, so its parent stays null.
        attachBanner(activity, none, BannerPlacementFactory.create(7))
        assertEquals(null, none.parent)
    }
}
