package pellevan.saykit.core

import pellevan.shared.platform.AdvertisingClient

/**
 * Factory function that builds an AdvertisingClient from the locator context.
 */
internal object AdvertisingClientLambda : () -> Any {
    override fun invoke(): Any {
        return AdvertisingClient(ServiceLocator.context())
    }
}
