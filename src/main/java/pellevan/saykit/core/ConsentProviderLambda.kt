package pellevan.saykit.core

internal object ConsentProviderLambda : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Builds a new timer from ServiceLocator core dependencies on every call.
     */
    override fun invoke(): Any? = ElapsedTimerFactory.create(ServiceLocator.coreDeps())
}
