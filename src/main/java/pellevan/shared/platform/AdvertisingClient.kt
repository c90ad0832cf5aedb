/*
 * Declares a suspending source of the advertising id that may return null, built by the factory
 * from a context and a settings property.
 */
package pellevan.shared.platform

import android.content.Context

interface AdvertisingClient {
    interface Dependencies {
        val context: Context
        val settingsProperty: SettingsProperty
    }

    suspend fun load(): String?
}

fun AdvertisingClient(dependencies: AdvertisingClient.Dependencies): AdvertisingClient {
    return AdvertisingClientImpl(dependencies)
}
