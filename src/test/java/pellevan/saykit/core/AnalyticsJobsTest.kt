/*
 * Checks that the game's analytics calls and the SDK's startup events reach a local events server
 * as JSON objects. setUp marks the Play store and Play services packages as installed and routes
 * the advertising id service bind to an in-process binder. It then launches SayKitBridgeActivity
 * with a config, which starts the SDK. Each test reads the server through EventsStandIn.received,
 * which polls until every named event has arrived, and tearDown closes it.
 */
package pellevan.saykit.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pellevan.bridge.unity.SayKitBridgeActivity

/**
 * The game's analytics calls and the startup events reach the events stand-in as JSON lines. A sandbox
 * of its own, so the start (in the first test) sends to this class's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.analytics"], shadows = [AnalyticsJobsTest.PlayServicesAvailable::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AnalyticsJobsTest {
    /**
     * Created anew in every setUp before the activity launches, so the events URL property names
     * this test's server by the time the SDK sends.
     */
    private lateinit var events: EventsStandIn

    /** The device has Play services: the check answers SUCCESS, and the ad id service answers an id. */
    @Implements(GoogleApiAvailabilityLight::class)
    class PlayServicesAvailable {
        /**
         * Answers 0, which is ConnectionResult.SUCCESS, for any minVersion, so every availability
         * check passes.
         */
        @Implementation fun isGooglePlayServicesAvailable(context: Context, minVersion: Int) = 0
    }

    /**
     * Handed to the SDK when it binds the advertising id intent in setUp; it answers each call by
     * its transaction code.
     */
    private val advertisingIdService = object : Binder() {
        // IAdvertisingIdService: 1 getId, 2 isLimitAdTrackingEnabled
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // The exception header is written first because the caller reads it before the result;
            // the ad id calls expect a reply parcel, hence the !!.
            reply!!.writeNoException()
            // Code 1 gets the id string, and any other code gets 0, which reads as limit tracking
            // off.
            if (code == 1) reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d") else reply.writeInt(0)
            return true
        }
    }

    @Before
    fun setUp() {
        events = EventsStandIn()
        val application = RuntimeEnvironment.getApplication()
        // Both packages count as installed, so the SDK's package lookups for them succeed.
        for (name in listOf("com.android.vending", "com.google.android.gms")) shadowOf(application.packageManager).installPackage(
            PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        // A bindService for this action and package connects straight to advertisingIdService, so
        // the id loads within the test.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", "AdvertisingIdService"), advertisingIdService)
        // setup() takes the activity through create, start and resume, which starts the SDK with
        // appKey "game".
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            .putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game","customNotificationRequest":true}""")
        Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
    }

    /**
     * Waits for any batch in flight before stopping this test's server; see EventsStandIn.close.
     */
    @After
    fun tearDown() = events.close()

    /**
     * With no names, it returns whatever has arrived by its first poll.
     */
    private fun received(vararg names: String) = events.received(*names)

    /**
     * The true second argument marks the event as priority, which sends the queued events at once.
     */
    private fun flush() = AnalyticsEvent.sendEvent("flush", true, false, "", "", 0, 0, 0, 0, "", "", "")

    @Test
    fun gameCallsArriveWithLevelCurrenciesSessionSequenceAndPlayTime() {
        // The player id is set before any tracking, so later events carry "p1".
        ServiceLocator.playerIdHolder().value.value = "p1"
        // The currencies set here are attached to later events as hcurrency 7 and scurrency 30.
        AnalyticsEvent.setHCurrency(7)
        AnalyticsEvent.setSCurrency(30)
        AnalyticsEvent.trackLevelStarted(3, 0, 0, "chunk", "stage", "v1")
        // Expected on the server as a "chunk_completed" event whose extra is "c1".
        AnalyticsEvent.trackChunkStarted("c1", 2, "cv")
        AnalyticsEvent.trackLevelCompleted(3, 40, 1, "chunk", "stage", "v1")
        AnalyticsEvent.trackTutorialStep("intro", "tap")
        // A repeated step with the same names: only one such event is expected.
        AnalyticsEvent.trackTutorialStep("intro", "tap")
        AnalyticsEvent.trackInterstitialOffer("menu", "v")
        AnalyticsEvent.trackInterstitialOffer("menu", "v")
        flush()
        val events = received("level_started", "chunk_completed", "level_completed", "tutorial_step", "interstitial_offer", "flush")
        // last() takes the latest event, in case the start sent a level_started too.
        val level = events.getValue("level_started").last()
        assertEquals(3, level["level"].asInt)
        assertEquals(7, level["hcurrency"].asInt)
        assertEquals(30, level["scurrency"].asInt)
        assertEquals("stage", level["extra"].asString)
        assertEquals("chunk", level["tag"].asString)
        assertEquals("p1", level["player_id"].asString)
        assertTrue(level["sequence"].asInt > 0)
        assertTrue(level.has("session") && level.has("time") && level.has("ptime") && level.has("device_id"))
        assertEquals(listOf("c1"), events.getValue("chunk_completed").map { it["extra"].asString })
        assertEquals(1, events.getValue("tutorial_step").count { it["extra"].asString == "intro" && it["extra2"].asString == "tap" })
        // the second offer within 5 s is dropped
        assertEquals(1, events.getValue("interstitial_offer").size)
        // Sequence numbers across all received events must be distinct: n events give n distinct
        // values.
        val sequences = received().values.flatten().map { it["sequence"].asInt }
        assertEquals(sequences.size, sequences.toSet().size)
    }

    @Test
    fun aStartSendsTheStartupEvents() {
        // Sends the queued startup events at once.
        flush()
        val events = received("android_build", "saykit_loaded", "device_info", "free_memory", "play_store", "sdk_applovin")
        // A single start sends android_build exactly once.
        assertEquals(1, events.getValue("android_build").size)
        // the advertising id of the device's Play services, loaded by the start
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", events.getValue("saykit_loaded").single()["idfa"].asString)
        // The device info is sent as a JSON object string in extra.
        assertTrue(events.getValue("device_info").single()["extra"].asString.startsWith("{"))
        // This start reports neither an app update nor a version update.
        assertTrue("app_update" !in events && "version_update" !in events)
        assertEquals("normal", PowerManagerHelper.getPowerState())
    }

    @Test
    fun mainThreadBlockedPastTheTimeoutSendsTheAnrEvent() {
        // Arms a 5 second check; the second argument is null here.
        ServiceLocator.anrTracker().value.scheduleAnrCheck(5.seconds, null)
        // the main looper is not idled: to the watchdog the main thread is blocked
        Thread.sleep(7000)
        val anr = received("anr").getValue("anr").first()
        // No ad target is set, so the ANR is reported for "Game".
        assertEquals("Game", anr["extra2"].asString)
    }
}
