package pellevan.saykit.core

import android.content.Intent
import config.ConfigServer
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.SayKitLanguage

/** The game's texts by code, in the player's language, from the config's game_messages. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun textsResolveInTheDeviceLanguageThenInTheOneTheGameSets() {
        // Pins the JVM default locale so that the device language the test starts from does not
        // depend on the machine it runs on.
        Locale.setDefault(Locale.ENGLISH)
        ConfigServer.start(folder.root).use { EventsStandIn().use { events ->
            val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG,
                """{"appKey":"texts","customNotificationRequest":true}""")).setup()
            // The file is written after the start and is named after the appKey "texts", so its
            // messages come from the refresh that follows.
            File(folder.root, "texts.json").writeText("""{"game_messages":[{"code":"hello","text_en":"Hello","text_fr":"Bonjour"},
                {"code":"bye","text_en":"Bye"}]}""")
            // refresh suspends, so runBlocking waits for the fetched config before the
            // localization source is read.
            runBlocking { RemoteConfigRefresher.refresh() }
            val texts = ServiceLocator.localizationSource.value
            val settings = ServiceLocator.languageSettings.value
            settings.setLanguageLocal(SayKitLanguage.English)
            assertEquals("Hello", LocalizationText.resolveText(texts, "hello"))

            settings.setLanguage(SayKitLanguage.French)
            assertEquals(SayKitLanguage.French, Storage.overriddenSystemLanguage)
            assertEquals("Bonjour", LocalizationText.resolveText(texts, "hello"))
            // No French text: the default (English) one; an unknown code: the code itself.
            assertEquals("Bye", LocalizationText.resolveText(texts, "bye"))
            assertEquals("missing", LocalizationText.resolveText(texts, "missing"))

            settings.sendLanguageToServer()
            // received collects the events sent under both names, keyed by name.
            val sent = events.received("override_language", "language")
            // last() takes the newest event, since a language event may also have gone out during
            // the start.
            assertEquals(SayKitLanguage.French.unityCode, sent.getValue("override_language").last()["param1"].asInt)
            assertEquals("fr", sent.getValue("language").last()["extra2"].asString)
        } }
    }
}
