package pellevan.saykit.core

internal object NativeProviderLambda : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Builds a new session from ServiceLocator core dependencies on every call.
     */
    override fun invoke(): Any? = SessionFactory.createSession(ServiceLocator.coreDeps())
}
