package pellevan.saykit.core

/**
 * Zero-argument factory that builds a serializer over the locator's Gson on each call.
 */
object SharedServiceLambda : () -> Any? {
    override fun invoke(): Any? = GsonSerializerFactory.create { AppServiceLocator.gson.value }
}
