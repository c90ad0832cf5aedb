package pellevan.saykit.core

import android.content.SharedPreferences

/**
 * The SDK's int, string and revenue values kept in the main preferences; a missing key reads as 0
 * or "".
 */
object AdsRevenueTracker {
    @JvmStatic fun getPreferences(): SharedPreferences = ServiceLocator.getPrefsLazy().value

    @JvmStatic fun getInt(key: String): Int = getPreferences().getInt(key, 0)

    @JvmStatic fun putInt(key: String, value: Int) = SaveIntPreferenceAction(key, value).save()

    /**
     * A missing key gives null from SharedPreferences, turned into "".
     */
    @JvmStatic fun getString(key: String): String = getPreferences().getString(key, null) ?: ""

    /**
     * apply writes to disk in the background; reads through the same preferences see the value at
     * once.
     */
    @JvmStatic fun putString(key: String, value: String) = getPreferences().edit().putString(key, value).apply()

    /**
     * The revenue is stored as a Float, so it keeps only about seven significant digits.
     */
    @JvmStatic fun currentRevenue(): Float = getPreferences().getFloat("SAYKIT_ADS_REVENUE", 0.0f)

    @JvmStatic fun setRevenue(value: Float) = FloatPreferenceSaver("SAYKIT_ADS_REVENUE", value).save()
}
