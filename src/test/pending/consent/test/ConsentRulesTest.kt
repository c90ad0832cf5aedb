package pellevan.saykit.core

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.applovin.sdk.AppLovinPrivacySettings
import config.ConfigServer
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.R

/** Whether the start asks for the consent, per the config's runtime flags and the game's settings. */
@RunWith(RobolectricTestRunner::class)
class ConsentRulesTest {
    @get:Rule val folder = TemporaryFolder()

    private val texts = """"game_messages":[{"code":"sk_consent_popup_title","text_en":"Privacy"},
        {"code":"sk_consent_popup_text","text_en":"We use your data"},{"code":"sk_consent_popup_button","text_en":"OK"}]"""

    // Starts the game and loads a config with these runtime flags.
    private fun start(runtime: String, settings: String = "") {
        // Each test has a new Application while the SDK keeps its first; the holder follows this one.
        ActivityHolder.register(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG,
            """{"appKey":"consent","customNotificationRequest":true$settings}""")).setup()
        File(folder.root, "consent.json").writeText("""{"runtime":$runtime,$texts}""")
        runBlocking { RemoteConfigRefresher.refresh() }
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun idleUntilDialog(): Dialog? {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    @Test
    fun noDialogWhenTheGameAsksItselfOrTheConfigDoesNotAsk() {
        ConfigServer.start(folder.root).use {
            for ((runtime, settings) in listOf(
                """{"status":1,"gdpr_applicable":1600000000}""" to ""","useCustomGdprConsentPopup":true""",
                """{"status":0,"gdpr_applicable":1600000000}""" to "",
                """{"status":1,"gdpr_applicable":0}""" to "")) {
                start(runtime, settings)
                Storage.consentWasGranted = false
                runBlocking { withTimeout(5000) { GdprConsentManager.requestConsentIfNeeded() } }
            }
            // The Google form: the stand-in has none to show, so the consent stays as it was.
            start("""{"status":1,"gdpr_applicable":1600000000,"consent_ui_admob":1}""")
            Storage.consentWasGranted = false
            val google = ServiceLocator.scope.value.launch { GdprConsentManager.requestConsentIfNeeded() }
            idleUntil { google.isCompleted }
            assertTrue(google.isCompleted)
            assertFalse(Storage.consentWasGranted)

            // A grant older than gdpr_applicable is asked again; one as new is not.
            start("""{"status":1,"gdpr_applicable":1600000000}""")
            Storage.consentWasGranted = true
            AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 1600000000)
            runBlocking { withTimeout(5000) { GdprConsentManager.requestConsentIfNeeded() } }
            assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
            AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 1599999999)
            ServiceLocator.scope.value.launch { GdprConsentManager.requestConsentIfNeeded() }
            assertTrue(idleUntilDialog() != null)
        }
    }
}
