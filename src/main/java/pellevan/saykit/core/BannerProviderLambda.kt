/*
 * Supplier that returns an AdSource from TimeoutDefaults.create, using the locator's banner
 * dependencies on each invoke.
 */
package pellevan.saykit.core

internal object BannerProviderLambda : kotlin.jvm.functions.Function0<AdSource> {
    override fun invoke(): AdSource = TimeoutDefaults.create(ServiceLocator.bannerDeps())
}
