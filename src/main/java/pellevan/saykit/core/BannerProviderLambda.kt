package pellevan.saykit.core

internal object BannerProviderLambda : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Builds a new banner from ServiceLocator dependencies on every call.
     */
    override fun invoke(): Any? = BannerFactory.create(ServiceLocator.bannerDeps())
}
