package pellevan.saykit.core

import com.google.gson.annotations.SerializedName

/**
 * Stored live-update state: the last timer and the hashes of the commands already applied.
 */
class ConfigPayload(
    @SerializedName("config")
    val config: TimerConfig,
    @SerializedName("command_hashes")
    val commandHashes: List<Int>,
) {
    /**
     * Nests the timer so it reads from the "config" object in the stored JSON.
     */
    class TimerConfig(
        @SerializedName("timer")
        val timer: DurationValue,
    )
}
