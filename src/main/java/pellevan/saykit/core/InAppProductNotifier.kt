/*
 * Calls the optional callback with an empty string, and does nothing when the callback is null.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitInAppProductCallback

/* synthetic class */
internal class InAppProductNotifier(private val callback: SayKitInAppProductCallback?) : () -> Unit {
    override fun invoke() {
        if (callback != null) {
            callback.invoke("")
        }
    }
}
