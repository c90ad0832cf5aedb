/*
 * Returns whatever TimeoutDefaults.create gives for ServiceLocator.bannerDeps() on each
 * invocation.
 */
package pellevan.saykit.core

internal object AdServiceLookup : Function0<Any?> {
    override fun invoke(): Any? {
        return TimeoutDefaults.create(ServiceLocator.bannerDeps())
    }
}
