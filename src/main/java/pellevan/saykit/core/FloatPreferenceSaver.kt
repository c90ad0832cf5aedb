/*
 * Writes one float under its key to the revenue tracker's preferences; apply() saves
 * asynchronously.
 */
package pellevan.saykit.core

internal class FloatPreferenceSaver(private val key: String, private val value: Float) {
    fun save() {
        AdsRevenueTracker.getPreferences().edit().putFloat(key, value).apply()
    }
}
