package pellevan.saykit.core

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.applovin.sdk.AppLovinPrivacySettings
import config.ConfigServer
import java.io.File
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.R

/** The consent asked per the config's runtime flags, answered in the consent dialog. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @get:Rule val folder = TemporaryFolder()

    private val texts = """"game_messages":[{"code":"sk_consent_popup_title","text_en":"Privacy"},
        {"code":"sk_consent_popup_text","text_en":"We use your data"},{"code":"sk_consent_popup_button","text_en":"OK"},
        {"code":"gdpr_popup_title","text_en":"Your data"}]"""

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
    fun revokingAsksAgainInTheConsentDialogAndOkGrantsIt() {
        ConfigServer.start(folder.root).use { EventsStandIn().use { events ->
            start("""{"status":1,"gdpr_applicable":1600000000,"new_consent_ui_disabled":0}""")
            Storage.consentWasGranted = true
            // Revoking is stored at once, then the dialog asks again.
            GdprConsentManager.revokeConsent()
            val dialog = idleUntilDialog()!!
            assertFalse(Storage.consentWasGranted)
            assertFalse(AppLovinPrivacySettings.hasUserConsent(ServiceLocator.application().value))
            assertEquals("Privacy", dialog.findViewById<TextView>(R.id.sk_consent_title)!!.text.toString())
            assertEquals("We use your data", dialog.findViewById<TextView>(R.id.sk_consent_description)!!.text.toString())
            dialog.findViewById<TextView>(R.id.sk_consent_button)!!.performClick()
            idleUntil { Storage.consentWasGranted }
            assertTrue(Storage.consentWasGranted)
            assertTrue(AppLovinPrivacySettings.hasUserConsent(ServiceLocator.application().value))
            val sent = events.received("gdpr_revoke_consent", "gdpr_show_consent", "gdpr_grant_consent")
            assertEquals("new", sent.getValue("gdpr_show_consent").last()["extra"].asString)
        } }
    }

    @Test
    fun theDialogWithThePrivacyLinkGrantsOnlyOnceTheConsentIsTicked() {
        ConfigServer.start(folder.root).use { EventsStandIn().use { events ->
            start("""{"status":1,"gdpr_applicable":1600000000,"new_consent_ui_disabled":1}""")
            GdprConsentManager.revokeConsent()
            val dialog = idleUntilDialog()!!
            assertEquals("Your data", dialog.findViewById<TextView>(R.id.sk_consent_title)!!.text.toString())
            dialog.findViewById<TextView>(R.id.sk_consent_privacy)!!.performClick()
            val ok = dialog.findViewById<TextView>(R.id.sk_consent_button_ok)!!
            assertFalse(ok.isEnabled)
            dialog.findViewById<TextView>(R.id.sk_consent_button_accept)!!.performClick()
            ok.performClick()
            idleUntil { Storage.consentWasGranted }
            assertTrue(Storage.consentWasGranted)
            assertEquals("old", events.received("gdpr_privacy_click", "gdpr_show_consent").getValue("gdpr_show_consent").last()["extra"].asString)
        } }
    }
}
