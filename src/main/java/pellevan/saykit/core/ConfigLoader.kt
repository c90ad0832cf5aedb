package pellevan.saykit.core

/**
 * Fetches the game's remote config from the config server and merges it into ConfigHolder's
 * config. The server's address is the system property "saykit.config.url"; the game's appKey is
 * the last path segment. Without the property, or when the fetch or the JSON fails, the config
 * keeps what it had.
 */
class ConfigLoader internal constructor() {
    suspend fun load() {
        val url = System.getProperty("saykit.config.url") ?: return
        // Trimming avoids a double slash: base "cfg/" with appKey "k" gives "cfg/k", as does base
        // "cfg".
        val (text, error) = HttpClient.getText(url.trimEnd('/') + "/" + RemoteConfig.settings().appKey, 15)
        // An empty error string means the fetch succeeded.
        if ((error as String).isNotEmpty()) {
            ServiceLocator.logger().value.logError("[ConfigLoader][load] $error")
            return
        }
        HttpClient.markReachable()
        try {
            // Locked on ConfigHolder, so two loads never merge into the config at the same time.
            synchronized(ConfigHolder) { ConfigMerger.merge(ConfigHolder.config, text as String) }
        } catch (e: Exception) {
            ServiceLocator.logger().value.logErrorWithThrowable("[ConfigLoader][merge]", e)
        }
    }
}
