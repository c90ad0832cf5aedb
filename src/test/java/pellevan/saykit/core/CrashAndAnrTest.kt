/*
 * Starts the SDK through the bridge activity, then checks two things. First, an uncaught exception
 * is recorded in Crashlytics and passed on to the handler installed before. Second, for each
 * AnrServiceType, whether reporting an ANR kills the activity. The ANR tracker is built through
 * Timeouts.create with a hand-made ManagerOwner, and its reportAnr method is called by reflection.
 */
package pellevan.saykit.core

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevan.bridge.unity.SayKitBridgeActivity

@RunWith(RobolectricTestRunner::class)
class CrashAndAnrTest {
    /** The game starts the SDK through the bridge activity. */
    private fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")).setup()
    }

    @Test
    fun anUncaughtExceptionIsRecordedThenHandedToThePreviousHandler() {
        start()
        // Saved here and restored in finally, so later tests get the original handler back.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val handed = mutableListOf<Throwable>()
        // Installed before registration, so the SDK's handler takes this one as the previous
        // handler and hands errors to it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed += e }
        try {
            AnalyticsServices.uncaughtHandler.value.registerUncaughtHandler()
            val error = IllegalStateException("boom")
            val thread = Thread { throw error }
            thread.start()
            // join returns only after the thread has died and its uncaught handler has run.
            thread.join()
            // Crashlytics records the same exception object, not a copy.
            assertSame(error, FirebaseCrashlytics.getInstance().recordedExceptions.last())
            // The previous handler receives the error exactly once.
            assertEquals(listOf<Throwable>(error), handed)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    /** Which policies kill the activity after an ANR, for an ad or the game, in front or behind. */
    @Test
    fun theExitPolicyDecidesWhenTheActivityIsKilled() {
        start()
        // Builds a tracker with the given target, an app state that reports background, and an
        // exit handler that only sets killed; it returns whether reportAnr killed the activity.
        fun exits(policy: AnrServiceType, target: String?, background: Boolean): Boolean {
            var killed = false
            val tracker = ActivityTracker { ServiceLocator.eventReporter().value }
            // A null target leaves none set, so the ANR counts for the game.
            if (target != null) tracker.setTarget(target)
            val anr = Timeouts.create(object : ManagerOwner {
                override fun getAppState() = object : ForegroundState { override fun isInBackground() = background }
                override fun getActivityTracker() = tracker
                override fun getLogger() = ServiceLocator.logger().value
                override fun getReporter() = ServiceLocator.eventReporter().value
                override fun getStackTraceFormatter() = StackTraceFormatter()
                override fun getWatchdog() = AnrWatchdog()
                override fun getExitHandler() = object : ExitHandler { override fun killActivity() { killed = true } }
            })
            // reportAnr is not callable from here, so it is looked up and made accessible by
            // reflection.
            val report = AnrTracker::class.java.getDeclaredMethod("reportAnr", Throwable::class.java, AnrServiceType::class.java)
            report.isAccessible = true
            report.invoke(anr, Throwable("anr"), policy)
            return killed
        }
        // AdsAll kills for an ad, even in front, and never for the game in front.
        assertEquals(listOf(true, false), listOf("ad", null).map { exits(AnrServiceType.AdsAll, it, false) })
        // AdsAllOrGameBackground kills for an ad in front and for the game behind, but not for the
        // game in front.
        assertEquals(listOf(true, true, false), listOf("ad" to false, null to true, null to false).map { exits(AnrServiceType.AdsAllOrGameBackground, it.first, it.second) })
        // AdsBackground kills for an ad only while the app is behind.
        assertEquals(listOf(true, false), listOf(true, false).map { exits(AnrServiceType.AdsBackground, "ad", it) })
        // AdsBackgroundAndGameBackground kills for the game only while the app is behind.
        assertEquals(listOf(true, false), listOf(true, false).map { exits(AnrServiceType.AdsBackgroundAndGameBackground, null, it) })
        // All kills even for the game in front.
        assertEquals(true, exits(AnrServiceType.All, null, false))
        // GameBackground kills for the game behind but not for an ad behind.
        assertEquals(listOf(true, false), listOf(null, "ad").map { exits(AnrServiceType.GameBackground, it, true) })
    }
}
