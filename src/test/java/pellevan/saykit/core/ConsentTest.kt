/*
 * Drives the consent flow through SayKitBridgeActivity, with configs that ConfigServer serves from
 * a temporary folder as consent.json. EventsStandIn collects the gdpr events. The tests run in
 * name order. The first test starts the SDK and answers its dialog. The next two restart the game
 * through start(), which registers the new Application, relaunches the activity, rewrites the
 * config and refreshes it. The last test instruments another package, so it gets its own start.
 * Dialogs are found through ShadowDialog and answered by clicking views by id.
 */
package pellevan.saykit.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.widget.TextView
import com.applovin.sdk.AppLovinPrivacySettings
import config.ConfigServer
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.R

/**
 * The consent asked per the config's runtime flags, answered in the consent dialog. A sandbox of its own,
 * so the start (the first test) is this class's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.consent"])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ConsentTest {
    /**
     * A new folder for each test; the running ConfigServer serves consent.json from it.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * A JSON member with no braces, spliced into each config after runtime. It supplies the title,
     * text and button strings the dialogs show.
     */
    private val texts = """"game_messages":[{"code":"sk_consent_popup_title","text_en":"Privacy"},
        {"code":"sk_consent_popup_text","text_en":"We use your data"},{"code":"sk_consent_popup_button","text_en":"OK"},
        {"code":"gdpr_popup_title","text_en":"Your data"}]"""

    /**
     * settings is pasted inside the config object, so it must be empty or begin with a comma.
     */
    private fun startActivity(settings: String): SayKitBridgeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        return Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG,
            """{"appKey":"consent"$settings}""")).setup().get()
    }

    // The game again, once started, with a config with these runtime flags loaded.
    private fun start(runtime: String, settings: String = "") {
        // Each test has a new Application while the SDK keeps its first; the holder follows this one.
        ActivityHolder.register(RuntimeEnvironment.getApplication())
        startActivity(""","customNotificationRequest":true$settings""")
        // The runtime flags are written after the launch; the refresh below loads them.
        File(folder.root, "consent.json").writeText("""{"runtime":$runtime,$texts}""")
        // The refresh blocks until done, so the flags are in place before the test asks for
        // consent.
        runBlocking { RemoteConfigRefresher.refresh() }
    }

    /**
     * Returns null if no dialog is showing after idleUntil's 500 rounds of 20 ms.
     */
    private fun idleUntilDialog(): Dialog? {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    @Test
    fun aTheStartAsksOkGrantsTheConsentAndRevokeClearsIt() {
        // Written before the server and activity start, so the first fetch at startup already
        // asks; new_consent_ui_disabled 0 selects the dialog reported as "new".
        File(folder.root, "consent.json").writeText("""{"runtime":{"status":1,"gdpr_applicable":1600000000,"new_consent_ui_disabled":0},$texts}""")
        ConfigServer.start(folder.root).use { EventsStandIn().use { events ->
            val activity = startActivity("")
            val dialog = idleUntilDialog()!!
            // The dialog is built on the launched activity itself.
            assertSame(activity, (dialog.context as ContextWrapper).baseContext)
            assertEquals("Privacy", dialog.findViewById<TextView>(R.id.sk_consent_title)!!.text.toString())
            assertEquals("We use your data", dialog.findViewById<TextView>(R.id.sk_consent_description)!!.text.toString())
            // The notification permission waits for the answer.
            assertNull(shadowOf(activity).lastRequestedPermission)
            // Pressing OK is the only answer this dialog offers.
            dialog.findViewById<TextView>(R.id.sk_consent_button)!!.performClick()
            // Waits for both the grant and the permission request that follows it.
            idleUntil { Storage.consentWasGranted && shadowOf(activity).lastRequestedPermission != null }
            assertTrue(Storage.consentWasGranted)
            // The grant is passed on to AppLovin's privacy settings.
            assertTrue(AppLovinPrivacySettings.hasUserConsent(ServiceLocator.application().value))
            assertNotNull(shadowOf(activity).lastRequestedPermission)
            assertEquals("new", events.received("gdpr_show_consent", "gdpr_grant_consent").getValue("gdpr_show_consent").single()["extra"].asString)

            // Revoking is stored at once, then the dialog asks again; the revoke runs on the I/O pool, off the caller's thread.
            assertNotSame(Thread.currentThread(), runBlocking(ServiceLocator.dispatchers.value.ioDispatcher) { Thread.currentThread() })
            GdprConsentManager.revokeConsent()
            // A new dialog object means the ask has been shown again.
            idleUntil { ShadowDialog.getLatestDialog() !== dialog }
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertFalse(Storage.consentWasGranted)
            assertFalse(AppLovinPrivacySettings.hasUserConsent(ServiceLocator.application().value))
            // received throws if the revoke event never arrives.
            events.received("gdpr_revoke_consent")
        } }
    }

    @Test
    fun bTheGameAndTheConfigDecideWhetherToAsk() {
        ConfigServer.start(folder.root).use {
            // Not asked: the game shows its own popup, the config does not ask, a grant as new as gdpr_applicable.
            for ((runtime, settings, granted) in listOf(
                Triple("""{"status":1,"gdpr_applicable":1600000000}""", ""","useCustomGdprConsentPopup":true""", false),
                Triple("""{"status":0,"gdpr_applicable":1600000000}""", "", false),
                Triple("""{"status":1,"gdpr_applicable":0}""", "", false),
                Triple("""{"status":1,"gdpr_applicable":1600000000}""", "", true))) {
                // Restarts the game with this case's runtime flags and settings.
                start(runtime, settings)
                // The grant state is set after the start, so startup does not overwrite it.
                Storage.consentWasGranted = granted
                // A stored time equal to gdpr_applicable counts as new enough, so the granted case
                // is not asked again.
                AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 1600000000)
                // withTimeout fails the test if the request suspends, as it would while waiting on
                // a dialog.
                runBlocking { withTimeout(5000) { GdprConsentManager.requestConsentIfNeeded() } }
                assertNull(ShadowDialog.getLatestDialog())
                assertEquals(granted, Storage.consentWasGranted)
            }
            // A grant without a stored time counts from a fixed baseline, older than gdpr_applicable: asked again.
            start("""{"status":1,"gdpr_applicable":1600000000}""")
            Storage.consentWasGranted = true
            // 0 means no stored time.
            AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 0)
            // Launched rather than run blocking, since the request waits for the dialog's answer.
            ServiceLocator.scope.value.launch { GdprConsentManager.requestConsentIfNeeded() }
            assertNotNull(idleUntilDialog())
            // The baseline 1584621000 is stored in place of 0; it is below 1600000000, so the
            // grant is too old.
            assertEquals(1584621000, AdsRevenueTracker.getInt("SAYKIT_GDPR_TIMESTAMP"))
        }
    }

    @Test
    fun cTheDialogWithThePrivacyLinkGrantsOnlyOnceTheConsentIsTicked() {
        ConfigServer.start(folder.root).use { EventsStandIn().use { events ->
            start("""{"status":1,"gdpr_applicable":1600000000,"new_consent_ui_disabled":1}""")
            // Revoking clears the grant and brings up the dialog.
            GdprConsentManager.revokeConsent()
            val dialog = idleUntilDialog()!!
            assertEquals("Your data", dialog.findViewById<TextView>(R.id.sk_consent_title)!!.text.toString())
            dialog.findViewById<TextView>(R.id.sk_consent_privacy)!!.performClick()
            val ok = dialog.findViewById<TextView>(R.id.sk_consent_button_ok)!!
            // OK stays disabled until accept is ticked.
            assertFalse(ok.isEnabled)
            dialog.findViewById<TextView>(R.id.sk_consent_button_accept)!!.performClick()
            ok.performClick()
            idleUntil { Storage.consentWasGranted }
            assertTrue(Storage.consentWasGranted)
            // The last show event reports the "old" dialog.
            assertEquals("old", events.received("gdpr_privacy_click", "gdpr_show_consent").getValue("gdpr_show_consent").last()["extra"].asString)
        } }
    }

    // A sandbox of its own, so the start is this test's: its config asks through Google's form.
    @Test
    @Config(instrumentedPackages = ["pellevan.saykit.core.admob"])
    fun dTheStartShowsTheGoogleFormWhosePressGrantsTheConsent() {
        // consent_ui_admob 1 makes the start ask through Google's form instead of the SDK's
        // dialog.
        File(folder.root, "consent.json").writeText("""{"runtime":{"status":1,"gdpr_applicable":1600000000,"consent_ui_admob":1},$texts}""")
        ConfigServer.start(folder.root).use { EventsStandIn().use { events ->
            val activity = startActivity("")
            // The form appears as an AlertDialog.
            val form = idleUntilDialog() as AlertDialog
            assertSame(activity, (form.context as ContextWrapper).baseContext)
            // The positive button is the grant.
            form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil { Storage.consentWasGranted }
            assertTrue(Storage.consentWasGranted)
            // The show event reports "admob" as its kind.
            assertEquals("admob", events.received("gdpr_show_consent", "gdpr_grant_consent").getValue("gdpr_show_consent").single()["extra"].asString)

            // A revoke from the game loads the form and shows it again.
            GdprConsentManager.revokeConsent()
            // Waits for an AlertDialog other than the first form that is showing.
            idleUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== form && it.isShowing } }
            assertTrue(ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== form && it.isShowing })
            assertFalse(Storage.consentWasGranted)
        } }
    }
}
