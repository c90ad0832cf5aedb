package pellevan.saykit.core

internal object NativeProviderLambda : kotlin.jvm.functions.Function0<GsonSerializer> {
    /**
     * Builds a new GsonSerializer over the locator's Gson on every call.
     */
    override fun invoke(): GsonSerializer = GsonSerializerFactory.create { ServiceLocator.getGson().value }
}
