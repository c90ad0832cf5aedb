package pellevan.saykit.core

/**
 * Zero-argument factory that builds a serializer from the locator's serializer config on each
 * call.
 */
object SharedServiceLambda : () -> Any? {
    override fun invoke(): Any? = SerializerRegistry.create(AppServiceLocator.serializerConfig)
}
