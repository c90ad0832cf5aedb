package pellevan.saykit.core

import android.content.SharedPreferences

/**
 * Applies a live-update command to the game's player preferences: its kind is the key, and the
 * string, float or int parameter (the first one set, in that order) the value.
 */
class Settings internal constructor(private val prefs: Lazy<SharedPreferences>) {
    fun applyCommand(command: LiveUpdateReply.Command) {
        val editor = prefs.value.edit()
        when {
            command.strParam.isNotEmpty() -> editor.putString(command.kind, command.strParam)
            // An empty string is never stored this way, and a float of exactly zero falls through
            // to putInt.
            command.floatParam != 0F -> editor.putFloat(command.kind, command.floatParam)
            else -> editor.putInt(command.kind, command.intParam)
        }
        // apply() writes to disk in the background, but the new value is readable in memory at
        // once.
        editor.apply()
    }
}
