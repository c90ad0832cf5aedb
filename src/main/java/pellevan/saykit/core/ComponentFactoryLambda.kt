package pellevan.saykit.core

/**
 * Zero-argument factory that returns ComponentFactory.create on each call.
 */
object ComponentFactoryLambda : () -> Any? {
    override fun invoke(): Any? = ComponentFactory.create()
}
