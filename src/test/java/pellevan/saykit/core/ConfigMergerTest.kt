/*
 * Plain unit tests with no Android runtime. Each test calls ConfigMerger.merge on a fresh
 * ConfigRoot, mostly twice, then reads the resulting fields.
 */
package pellevan.saykit.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** ConfigMerger's rules: list entries replaced by key, settings patched by field, the rest kept. */
class ConfigMergerTest {
    @Test
    fun listEntriesAreReplacedByPlaceGroupAndCode() {
        val config = ConfigRoot()
        ConfigMerger.merge(config, """{"ads_places":[{"place":"start","group":"a"},{"place":"end","group":"a"}],
            "ads_groups":[{"group":"a","skip_after_start":1},{"group":"b","skip_after_start":2}],
            "game_messages":[{"code":"hi","text_en":"Hi"},{"code":"bye","text_en":"Bye"}]}""")
        // The second JSON repeats keys start, a and hi with new values, and leaves end, b and bye
        // out.
        ConfigMerger.merge(config, """{"ads_places":[{"place":"start","group":"b"}],
            "ads_groups":[{"group":"a","skip_after_start":5}],"game_messages":[{"code":"hi","text_en":"Hello"}]}""")

        // A replaced entry moves to the end: start/a is removed and start/b appended after end/a.
        assertEquals(listOf("end/a", "start/b"), config.ads_places.map { it.place + "/" + it.group })
        // The same holds for groups: a=1 is dropped and a=5 comes after b=2.
        assertEquals(listOf("b=2", "a=5"), config.ads_groups.map { it.group + "=" + it.skip_after_start })
        assertEquals(listOf("bye=Bye", "hi=Hello"), config.game_messages.map { it.code + "=" + it.textEnglish })
    }

    @Test
    fun aPartialJsonChangesOnlyWhatItNames() {
        val config = ConfigRoot()
        ConfigMerger.merge(config, """{"ads_settings":{"maxsdk_key":"k1","banner_bg_padding":4},
            "settings":{"anr_service_enabled":1},"runtime":{"segment":3},"game_settings":{"lives":5}}""")
        // Names only maxsdk_key and anr_service_timeout, so every other field keeps its first
        // value.
        ConfigMerger.merge(config, """{"ads_settings":{"maxsdk_key":"k2"},"settings":{"anr_service_timeout":9}}""")

        assertEquals("k2", config.ads_settings.maxsdk_key)
        // The padding of 4 from the first merge is kept.
        assertEquals(4, config.ads_settings.banner_bg_padding)
        assertEquals(1, config.settings.anr_service_enabled)
        assertEquals(9, config.settings.anr_service_timeout)
        assertEquals(3, config.runtime.segment)
        // game_settings is kept as raw JSON text, not parsed into fields.
        assertEquals("""{"lives":5}""", config.gameSettingsJson)
    }

    @Test
    fun aMalformedSectionStopsTheMergeThere() {
        val config = ConfigRoot()
        // ads_settings given as an array where an object is expected makes merge throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            ConfigMerger.merge(config, """{"ads_places":[{"place":"start"}],"ads_settings":[1],"runtime":{"segment":7}}""")
        }
        // ads_places, which comes before the bad section, was already applied.
        assertEquals(listOf("start"), config.ads_places.map { it.place })
        // runtime comes after the bad section, so it was never reached and segment keeps its
        // default of 0.
        assertEquals(0, config.runtime.segment)
    }
}
