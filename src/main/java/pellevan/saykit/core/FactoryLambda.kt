/*
 * Zero-argument factory that returns ClockSource.create() each time it is invoked.
 */
package pellevan.saykit.core

object FactoryLambda : () -> Any? {
    override fun invoke(): Any? = ClockSource.create()
}
