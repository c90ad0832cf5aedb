/*
 * Supplier that returns the Runnable from StartupFactory.create on each invoke.
 */
package pellevan.saykit.core

internal object StartupProviderLambda : () -> Runnable {
    override fun invoke(): Runnable = StartupFactory.create()
}
