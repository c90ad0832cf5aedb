/*
 * Feeds small literal inputs to UnityJsonParser's three entry points: parseConfig through the
 * shared instance, and parseStackTrace and parseBundle called directly.
 */
package pellevan.bridge.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JSON the Unity side hands over: the config's defaults, stack frames and event params. */
@RunWith(RobolectricTestRunner::class)
class UnityJsonParserTest {
    @Test
    fun configDefaultsAndStackFrames() {
        val config = UnityJsonParser.instance.parseConfig("""{"appKey":"k","disableInterstitial":true}""")
        // Fields missing from the JSON take defaults: disableAutoBanner false,
        // overrideAnalyticSegment -1 and playerId null; the given disableInterstitial keeps true.
        assertEquals(listOf(true, false, -1, null), listOf(config.disableInterstitial, config.disableAutoBanner, config.overrideAnalyticSegment, config.playerId))

        val frames = UnityJsonParser.parseStackTrace("""[{"class":"Game","method":"Update","file":"Game.cs","line":12},{"class":"Ui","method":"Tap"}]""")
        assertEquals(StackTraceElement("Game", "Update", "Game.cs", 12), frames[0])
        assertEquals(StackTraceElement("Ui", "Tap", null, 0), frames[1])
    }

    @Test
    fun eventParamsKeepTheirTypesAndNesting() {
        // 12345678901 exceeds Int.MAX_VALUE (2147483647), so it is stored as a long while 3 stays
        // an int.
        val bundle = UnityJsonParser.parseBundle("""{"level":3,"score":2.5,"name":"boss","won":true,"big":12345678901,"list":[1],"extra":{"coins":7}}""")!!
        assertEquals(3, bundle.getInt("level"))
        assertEquals(2.5, bundle.getDouble("score"), 0.0)
        assertEquals("boss", bundle.getString("name"))
        assertEquals(true, bundle.getBoolean("won"))
        assertEquals(12345678901L, bundle.getLong("big"))
        // Arrays are dropped instead of being stored under their key.
        assertFalse(bundle.containsKey("list"))
        assertEquals(7, bundle.getBundle("extra")!!.getInt("coins"))
        // Input that is not JSON gives null instead of throwing.
        assertNull(UnityJsonParser.parseBundle("not json"))
    }
}
