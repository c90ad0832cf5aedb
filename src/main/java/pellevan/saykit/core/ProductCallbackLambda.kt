/*
 * Holds a string and later passes it to the optional product callback; a null callback makes
 * invoking it a no-op.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitInAppProductCallback

internal class ProductCallbackLambda(
    private val value: String,
    private val callback: SayKitInAppProductCallback?
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke(value)
    }
}
