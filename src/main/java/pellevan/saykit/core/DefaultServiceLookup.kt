/*
 * Supplier returning StaticHolderFactory.create() each time it is invoked.
 */
package pellevan.saykit.core

internal object DefaultServiceLookup: Function0<Any?> {
    override fun invoke(): Any? {
        return StaticHolderFactory.create()
    }
}
