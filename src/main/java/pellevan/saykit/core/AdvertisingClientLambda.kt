/*
 * Builds a new AdvertisingClient from the service locator's context on each call.
 */
package pellevan.saykit.core

import pellevan.shared.platform.AdvertisingClient

internal object AdvertisingClientLambda : () -> AdvertisingClient {
    override fun invoke(): AdvertisingClient {
        return AdvertisingClient(ServiceLocator.context())
    }
}
