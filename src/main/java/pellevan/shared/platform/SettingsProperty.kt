package pellevan.shared.platform

import android.content.Context

interface SettingsProperty {
    interface Dependencies {
        val context: Context
    }

    /**
     * The secure system setting of that name, or null when it is not set.
     */
    fun get(name: String): String?
}

/**
 * A factory named like the interface, so callers build one with what reads as a constructor call.
 */
fun SettingsProperty(dependencies: SettingsProperty.Dependencies): SettingsProperty {
    return SettingsPropertyImpl(dependencies)
}
