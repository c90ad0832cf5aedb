/*
 * Runs as a JUnit test but prints its findings instead of asserting them. Without -Dconfig it
 * prints a usage line and returns, so an ordinary test run passes without doing anything. With a
 * config it starts the bridge activity, prints the start state, and idles the main looper until
 * the remote config callback fires or about 5 s pass.
 */
package pellevan.bridge.unity

import android.content.Intent
import android.os.Looper
import config.ConfigServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKitRemoteConfigUpdatedCallback
import pellevan.saykit.core.ConfigHolder
import pellevan.saykit.core.RemoteConfig
import pellevan.saykit.core.ServiceLocator

/**
 * The game's part of the start, run by hand (see README): reads the JSON config file named by
 * -Dconfig, starts SayKitBridgeActivity with it and prints what comes back. -Dremote names a
 * folder the loopback config server serves the remote config from (<appKey>.json).
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun run() {
        val config = File(System.getProperty("config") ?: return println("usage: -Dconfig=<config.json> [-Dremote=<folder>]"))
        // A local server starts only when -Dremote is given; otherwise server stays null and no
        // remote config is served here.
        val server = System.getProperty("remote")?.let { ConfigServer.start(File(it)) }
        var updated: String? = null
        // Set before the activity starts so an update during startup is caught; the non-null text
        // it builds is what ends the wait loop below.
        ConfigHolder.remoteConfigUpdatedCallback = SayKitRemoteConfigUpdatedCallback {
            val remote = RemoteConfig.config()
            updated = "remote config updated: segment=${remote.runtime.segment}, maxsdk_key=${remote.ads_settings.maxsdk_key}, " +
                "game_messages=${remote.game_messages.map { it.code }}, game_settings=${remote.gameSettingsJson}"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            .putExtra(SayKitBridgeActivity.EXTRA_CONFIG, config.readText())
        // setup takes the activity through create, start and resume; the bridge then reports
        // acceptance or refusal through its result.
        val activity = Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup().get()
        val result = shadowOf(activity)
        // Any result other than RESULT_OK is a refusal, and the error extra carries the reason.
        if (result.resultCode != android.app.Activity.RESULT_OK) {
            println("refused: ${result.resultIntent.getStringExtra(SayKitBridgeActivity.EXTRA_ERROR)}")
            return
        }
        println("started: appKey=${RemoteConfig.settings().appKey}, ServiceLocator initialised with ${ServiceLocator.application}")
        // Prints 0 when storage_version has never been written.
        println("migration run: storage_version=${ServiceLocator.getSecondaryPrefsLazy().value.getInt("storage_version", 0)}")
        // 250 rounds of 20 ms give the roughly 5 s named in the timeout message.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (updated != null) break
            Thread.sleep(20)
        }
        println(updated?.let { it + "\nrunStartup reached" } ?: "runStartup: no config update within 5 s")
        // Null when no -Dremote was given, so nothing is closed then.
        server?.close()
    }
}
