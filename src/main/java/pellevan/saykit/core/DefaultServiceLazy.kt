package pellevan.saykit.core

/**
 * Each call creates a new StaticHolderFactory product; unlike its siblings it needs no application.
 */
internal object DefaultServiceLazy : () -> Any? {
    override fun invoke(): Any? = StaticHolderFactory.create()
}
