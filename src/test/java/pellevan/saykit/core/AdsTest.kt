package pellevan.saykit.core

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKitConfig

/** The game's ad jobs through AdsMediator, against the MAX stand-in (which never fills). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AdsTest {
    private val calls = CopyOnWriteArrayList<String>()

    private fun settings(disableInterstitial: Boolean = false, disableAutoBanner: Boolean = true) =
        SayKitConfig("game", false, false, disableAutoBanner, false, disableInterstitial, false, -1, null, null, null, "p1")

    private fun idleUntil(tries: Int = 250, done: () -> Boolean) {
        for (i in 0 until tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun ad(unit: String) = object : MaxAd {
        override fun getAdUnitId() = unit
        override fun getNetworkName() = "Net"
        override fun getCreativeId() = "c1"
        override fun getRevenue() = 0.002
        override fun getFormat() = MaxAdFormat.BANNER
        override fun getWaterfall() = null
    }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.settings = settings()
        ServiceLocator.initialize(app)
        with(ConfigHolder.config().ads_settings) {
            maxsdk_key = "key"
            disabled_networks = "admob,facebook"
        }
        Storage.consentWasGranted = true
        CallbackRegistry.setListener { name, _, extra -> calls.add("$name $extra") }
        ActivityHolder.register(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        if (AdsMediator.getSdk() == null) {
            val job = CoroutineScope(Dispatchers.IO).launch { AdsMediator.initialize("banner", "inter", "rewarded", "b2b") }
            idleUntil { job.isCompleted }
        }
    }

    @Test
    fun aInitializeStartsTheMediationWithTheConfig() {
        val sdk = AdsMediator.getSdk()!!
        assertEquals(
            "com.applovin.mediation.adapters.GoogleMediationAdapter,com.applovin.mediation.adapters.FacebookMediationAdapter",
            sdk.settings.extraParameters[ConfigHolder.config().runtime.max_disable_adapter_key],
        )
        assertTrue(AppLovinPrivacySettings.hasUserConsent(ServiceLocator.application().value))
        // disableAutoBanner: no banner was loaded.
        idleUntil(25) { calls.isNotEmpty() }
        assertFalse(calls.any { it.startsWith("onBanner") })
    }

    @Test
    fun interstitialCallbacksReachTheGameAndDisableInterstitialGates() {
        var closed = 0
        CallbackRegistry.setInterstitialClosedCallback { closed++ }
        idleUntil { ServiceLocator.interstitialAdHolder().value.eventsFlow.subscriptionCount.value > 0 }
        AdsMediator.loadInterstitial()
        idleUntil { calls.any { it.startsWith("logAdError") } }
        assertTrue(calls.toString(), calls.any { it.startsWith("logAdError [ErrorInfo code: ") })

        val holder = ServiceLocator.interstitialAdHolder().value
        runBlocking {
            holder.eventsFlow.emit(AdInterstitialDisplayed(ad("inter")))
            holder.eventsFlow.emit(AdInterstitialRevenuePaid(ad("inter")))
            holder.eventsFlow.emit(AdInterstitialHidden(ad("inter")))
        }
        idleUntil { closed == 1 }
        assertTrue(calls.contains("onInterstitialShown "))
        assertTrue(calls.contains("onInterstitialRevenue 0.002"))
        assertEquals(1, closed)

        RemoteConfig.settings = settings(disableInterstitial = true)
        calls.clear()
        AdsMediator.loadInterstitial()
        AdsMediator.showInterstitial()
        idleUntil(25) { calls.isNotEmpty() }
        assertEquals(emptyList<String>(), calls.toList())
        assertFalse(AdsMediator.isInterstitialReady())
    }

    @Test
    fun rewardedCallbacksReachTheGame() {
        var result: Boolean? = null
        CallbackRegistry.setRewardedClosedCallback { result = it }
        val controller = ServiceLocator.rewardedAdController().value
        idleUntil { controller.getEvents().subscriptionCount.value > 0 }
        AdsMediator.loadRewarded()
        idleUntil { calls.any { it.startsWith("logError") } }
        assertTrue(calls.toString(), calls.any { it.startsWith("logError [ErrorInfo code: ") })
        // A show with nothing loaded ends in the not-ready path.
        AdsMediator.showRewarded()
        idleUntil { calls.any { it.startsWith("onRewardedLoadFailed") } }
        assertFalse(AdsMediator.isRewardedReady())

        runBlocking {
            controller.getEvents().emit(RewardedLoadedEvent(ad("rewarded")))
            controller.getEvents().emit(RewardedCompletedEvent(ad("rewarded")))
            controller.getEvents().emit(RewardedHiddenEvent(ad("rewarded")))
        }
        idleUntil { result != null }
        assertTrue(calls.contains("onRewardedLoaded ") && calls.contains("onRewardedCompleted "))
        assertEquals(true, result)
    }

    @Test
    fun appOpenLoadFailureReachesTheGame() {
        AdsMediator.loadAppOpen()
        idleUntil { calls.any { it.startsWith("logAdError") } }
        assertTrue(calls.toString(), calls.any { it.startsWith("logAdError [ErrorInfo code: ") })
    }

    @Test
    fun bannerLoadFailureReachesTheGame() {
        val job = CoroutineScope(Dispatchers.IO).launch { FlushSuspend()() }
        idleUntil { job.isCompleted && calls.any { it.startsWith("onBannerLoadFailed") } }
        assertTrue(calls.toString(), calls.any { it.startsWith("onBannerLoadFailed [ErrorInfo code: 204") })
    }

    @Test
    fun bannerPositionRules() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = View(activity)
        attachBanner(activity, top, BannerPlacementFactory.create(3))
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, (top.layoutParams as FrameLayout.LayoutParams).gravity)
        val bottom = View(activity)
        attachBanner(activity, bottom, BannerPlacementFactory.create(2))
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, (bottom.layoutParams as FrameLayout.LayoutParams).gravity)
        val none = View(activity)
        attachBanner(activity, none, BannerPlacementFactory.create(7))
        assertEquals(null, none.parent)
    }
}
