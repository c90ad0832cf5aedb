/*
 * Supplier returning LanguageSettingsFactory.create(ConsentDependencies) on each invocation.
 */
package pellevan.saykit.core

internal object ConfigServiceLookup: Function0<Any?> {
    override fun invoke(): Any? {
        return LanguageSettingsFactory.create(ConsentDependencies)
    }
}
