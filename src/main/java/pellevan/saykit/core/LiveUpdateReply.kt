/*
 * Gson model for a live-update reply: a list of commands plus optional ad and timer settings.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and keys
 * missing from the JSON keep these defaults.
 */
package pellevan.saykit.core

import com.google.gson.annotations.SerializedName

class LiveUpdateReply(
    @SerializedName("commands")
    val commands: List<Command> = listOf(),
    @SerializedName("ad_config")
    val adConfig: AdConfig? = null,
    @SerializedName("config")
    val config: TimerConfig? = null
) {
    /**
     * One command: a kind string with float, int and string parameters and a hash; absent keys
     * become zero or empty.
     */
    class Command(
        @SerializedName("pfloat")
        val floatParam: Float = 0F,
        @SerializedName("pint")
        val intParam: Int = 0,
        @SerializedName("hash")
        val hash: Int = 0,
        @SerializedName("kind")
        val kind: String = "",
        @SerializedName("pstr")
        val strParam: String = ""
    )
    /**
     * Interstitial timing values as DurationValue, both defaulting to DurationFactory.getZero().
     */
    class AdConfig(
        @SerializedName("interstitial_min_ptime")
        val interstitialMinPlayingTime: DurationValue = DurationFactory.getZero(),
        @SerializedName("interstitial_timeout")
        val interstitialTimeout: DurationValue = DurationFactory.getZero()
    )
    /**
     * Timer settings: an enabled flag from BooleanFlagFactory.create() and a duration defaulting
     * to DurationFactory.getZero().
     */
    class TimerConfig(
        @SerializedName("enabled")
        val enabled: BooleanFlag = BooleanFlagFactory.create(),
        @SerializedName("timer")
        val timer: DurationValue = DurationFactory.getZero()
    )
}
