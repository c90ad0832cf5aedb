/*
 * Same body as NotifyRemoteConfigUpdated; RemoteConfigRefresher posts this one to the updater
 * instead of calling it directly.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitRemoteConfigUpdatedCallback

internal object NotifyRemoteConfigUpdatedAsync : () -> Unit {
    override fun invoke() {
        val callback: SayKitRemoteConfigUpdatedCallback? = ConfigHolder.remoteConfigUpdatedCallback
        callback?.invoke()
    }
}
