/*
 * Runs RemoteConfigRefresher.refresh against a ConfigServer that serves files from a temporary
 * folder. The settings use appKey "job", and the test writes the matching job.json. After the
 * first refresh the main looper is idled so the game's callback runs. The test then checks the
 * merged values, deletes the file, and refreshes again to show a failed fetch leaves the config
 * unchanged.
 */
package pellevan.saykit.core

import android.os.Looper
import config.ConfigServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKitConfig
import pellevan.saykit.SayKitRemoteConfigUpdatedCallback

/** A refresh loads the game's config from the server, merges it, and then runs the game's callback. */
@RunWith(RobolectricTestRunner::class)
class ConfigJobTest {
    /**
     * A new folder for each test; ConfigServer serves whatever files are written into it.
     */
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun refreshLoadsAndMergesTheConfigThenTellsTheGame() {
        RemoteConfig.settings = SayKitConfig("job", false, false, false, false, false, false, -1, null, null, null, null)
        var updates = 0
        // Counts how many times the game is told of an update.
        ConfigHolder.remoteConfigUpdatedCallback = SayKitRemoteConfigUpdatedCallback { updates++ }
        // use stops the server when the block ends, even if an assertion fails.
        ConfigServer.start(folder.root).use {
            File(folder.root, "job.json").writeText("""{"ads_settings":{"maxsdk_key":"max-1"},
                "runtime":{"segment":2},"game_messages":[{"code":"welcome","text_en":"Welcome"}]}""")
            runBlocking { RemoteConfigRefresher.refresh() }
            // The callback runs on the main looper, so it has to be idled before the count is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, updates)
            assertEquals("max-1", RemoteConfig.config().ads_settings.maxsdk_key)
            assertEquals(2, ConfigHolder.getRuntimeConfig().runtime.segment)

            // A failed fetch leaves the config as it was.
            File(folder.root, "job.json").delete()
            // The failed fetch raises no exception out of refresh().
            runBlocking { RemoteConfigRefresher.refresh() }
            assertEquals("Welcome", ConfigHolder.config().game_messages.single { it.code == "welcome" }.textEnglish)
            // The runtime value from the first load survives, read here through the config
            // property rather than config().
            assertEquals(2, RemoteConfig.config.runtime.segment)
        }
    }
}
