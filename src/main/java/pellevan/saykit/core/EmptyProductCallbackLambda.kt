/*
 * Action that hands an empty string to the product callback, if one is set.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitInAppProductCallback

internal class EmptyProductCallbackLambda(private val callback: SayKitInAppProductCallback?): Function0<Unit> {
    override fun invoke() {
        callback?.invoke("")
    }
}
