/*
 * Calls the registered remote-config-updated callback, which is read at call time; a null callback
 * is skipped.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitRemoteConfigUpdatedCallback

internal object NotifyRemoteConfigUpdated : () -> Unit {
    override fun invoke() {
        val callback: SayKitRemoteConfigUpdatedCallback? = ConfigHolder.remoteConfigUpdatedCallback
        callback?.invoke()
    }
}
