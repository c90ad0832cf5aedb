/*
 * Reads the advertising id through Google Play services' AdvertisingIdClient; that call blocks,
 * must not run on the main thread, and passes its exceptions to the caller.
 */
package pellevan.shared.platform

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import pellevan.shared.util.checkIsActive

internal class AdvertisingClientImpl(
    private val dependencies: AdvertisingClient.Dependencies
) :
    AdvertisingClient, AdvertisingClient.Dependencies by dependencies {
    override suspend fun load(): String? {
        checkIsActive()
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id
    }
}
