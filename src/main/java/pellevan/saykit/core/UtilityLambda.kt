/*
 * Zero-argument factory that returns UtilityProvider.create() each time it is invoked.
 */
package pellevan.saykit.core

object UtilityLambda : () -> Any? {
    override fun invoke(): Any? = UtilityProvider.create()
}
