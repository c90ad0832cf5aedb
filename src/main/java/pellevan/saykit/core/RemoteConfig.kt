package pellevan.saykit.core

import pellevan.saykit.SayKitConfig

/**
 * What the SDK was started with (settings, from the game) and what the server sent (config).
 */
object RemoteConfig {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var settings: SayKitConfig

    val config: ConfigRoot get() = ConfigHolder.config

    fun settings(): SayKitConfig = settings

    fun config(): ConfigRoot = config
}
