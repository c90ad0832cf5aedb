package pellevan.saykit.core

/**
 * Zero-argument factory that returns ComponentFactory.create(ExtraServices) on each call.
 */
object ComponentFactoryLambda : () -> Any? {
    override fun invoke(): Any? = ComponentFactory.create(ExtraServices)
}
