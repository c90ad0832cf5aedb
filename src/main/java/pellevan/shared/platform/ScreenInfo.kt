/*
 * Captures display metrics once at construction: density as text, and dpi and pixel sizes as
 * integers.
 */
package pellevan.shared.platform

import android.util.DisplayMetrics

internal class ScreenInfo(displayMetrics: DisplayMetrics) : SystemInfo.Screen {
    /**
     * The scale factor as text, e.g. "2.0" for a 320 dpi screen.
     */
    override val density: String = displayMetrics.density.toString()
    override val dpi: Int = displayMetrics.densityDpi
    override val height: Int = displayMetrics.heightPixels
    override val width: Int = displayMetrics.widthPixels
}
