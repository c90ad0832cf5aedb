package pellevan.saykit.core

internal object StartupProviderLambda : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Builds a new startup object on every call, with no dependencies.
     */
    override fun invoke(): Any? = StartupFactory.create()
}
