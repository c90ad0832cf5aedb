/*
 * Refreshes the config first, then posts the update notification to the updater.
 */
package pellevan.saykit.core

internal object RemoteConfigRefresher {
    suspend fun refresh() {
        ConfigHolder.refreshConfig()
        ConfigHolder.getUpdater().post(NotifyRemoteConfigUpdatedAsync)
    }
}
