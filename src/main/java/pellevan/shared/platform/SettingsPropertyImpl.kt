/*
 * Looks up a named value in Android's secure settings, using the content resolver of the context
 * the dependencies supply.
 */
package pellevan.shared.platform

import android.provider.Settings

internal class SettingsPropertyImpl(
    private val dependencies: SettingsProperty.Dependencies,
) : SettingsProperty, SettingsProperty.Dependencies by dependencies {
    override fun get(name: String): String? {
        return Settings.Secure.getString(context.contentResolver, name)
    }
}
