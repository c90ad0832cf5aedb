/*
 * Supplier that calls SuspendTrackerFactory.create with the locator's core dependencies on each
 * invoke.
 */
package pellevan.saykit.core

internal object AppOpenProviderLambda : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = SuspendTrackerFactory.create(ServiceLocator.coreDeps())
}
