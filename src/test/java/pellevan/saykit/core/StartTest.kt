package pellevan.saykit.core

import android.app.Activity
import android.content.Intent
import config.ConfigServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.SayKitRemoteConfigUpdatedCallback

/**
 * The game starts the SDK through SayKitBridgeActivity with its JSON config. The SDK starts once per
 * class loader; the instrumentation config gives this test a Robolectric sandbox of its own, so the
 * start is this test's even when other tests started the SDK before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.start"])
class StartTest {
    @get:Rule val folder = TemporaryFolder()

    private fun start(config: String): SayKitBridgeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        return Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, config)).setup().get()
    }

    @Test
    fun aConfigWithAnAppKeyStartsTheSdkOnce() {
        var updates = 0
        // Set before the start, so every remote config update is counted from the first.
        ConfigHolder.remoteConfigUpdatedCallback = SayKitRemoteConfigUpdatedCallback { updates++ }
        ConfigServer.start(folder.root).use {
            File(folder.root, "game.json").writeText("""{"runtime":{"segment":5}}""")
            val filesDir = RuntimeEnvironment.getApplication().filesDir
            // A legacy state file in filesDir; the migration should move it into Storage.
            File(filesDir, "saykit.json").writeText("""{"playerId":"legacy-player"}""")
            val activity = start("""{"appKey":"game","playerId":"p1"}""")
            // RESULT_OK means the config was accepted.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // runStartup loads the config and then runs the game's callback.
            idleUntil { updates == 1 }
            assertEquals(1, updates)
            assertSame(RuntimeEnvironment.getApplication(), ServiceLocator.application)
            assertEquals(5, RemoteConfig.config().runtime.segment)
            // The migration moved the legacy state file where Storage reads it, once.
            assertFalse(File(filesDir, "saykit.json").exists())
            assertEquals("legacy-player", Storage.playerId)
            // storage_version 1 marks the migration as done, so later starts skip it.
            assertEquals(1, ServiceLocator.getSecondaryPrefsLazy().value.getInt("storage_version", 0))

            start("""{"appKey":"game"}""")
            // Waits for a second update that must not come: a second start reloads nothing.
            idleUntil(25) { updates > 1 }
            assertEquals(1, updates)

            // Equal timestamps migrate the internal copy; a copy that fails keeps every legacy file
            // and the migration for the next start.
            val internal = File(filesDir, "saykit.json").apply { writeText("""{"playerId":"internal"}""") }
            // The external copy gets the internal copy's timestamp, so that the tie case is what's
            // tested.
            File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "saykit.json").apply { writeText("{}") }.setLastModified(internal.lastModified())
            File(filesDir, "saykit_conversion_log.txt").writeText("conversion")
            // A directory at conversions.json's path makes that copy fail.
            File(filesDir, "SayKit/conversions.json").mkdirs()
            // Resetting the version makes migrateStorage run again.
            ServiceLocator.getSecondaryPrefsLazy().value.edit().putInt("storage_version", 0).commit()
            StorageServiceLazy().migrateStorage()
            assertEquals("""{"playerId":"internal"}""", File(filesDir, "SayKit/storage.json").readText())
            assertTrue(File(filesDir, "saykit_conversion_log.txt").exists())
            // The version stays 0 after the failure, so the next start retries the migration.
            assertEquals(0, ServiceLocator.getSecondaryPrefsLazy().value.getInt("storage_version", 0))
        }
    }

    @Test
    fun aConfigWithoutAppKeyIsRefused() {
        val activity = start("""{"playerId":"p1"}""")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // A missing appKey surfaces as a NullPointerException in the result's error extra.
        assertTrue(shadowOf(activity).resultIntent.getStringExtra(SayKitBridgeActivity.EXTRA_ERROR)!!.startsWith("java.lang.NullPointerException"))
    }
}
