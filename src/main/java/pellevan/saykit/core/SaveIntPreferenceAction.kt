/*
 * Writes one int under its key into AdsRevenueTracker's preferences, committed asynchronously
 * through apply().
 */
package pellevan.saykit.core

class SaveIntPreferenceAction(private val key: String, private val value: Int) {
    fun save() {
        AdsRevenueTracker.getPreferences().edit().putInt(key, value).apply()
    }
}
