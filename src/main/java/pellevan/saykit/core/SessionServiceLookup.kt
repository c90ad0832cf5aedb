/*
 * Supplier returning SessionManagerFactory.create(AnalyticsServices) whenever it is invoked.
 */
package pellevan.saykit.core

internal object SessionServiceLookup: Function0<Any?> {
    override fun invoke(): Any? {
        return SessionManagerFactory.create(AnalyticsServices)
    }
}
