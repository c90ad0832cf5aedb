/*
 * Labels the active network's transport by asking ConnectivityManager on every read of type;
 * nothing is cached, so two reads can differ.
 */
package pellevan.shared.platform

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectionInfo(
    @PublishedApi internal val owner: SystemInfoImpl,
) : SystemInfo.Connection {
    /**
     * The active network's type, "wifi", "mobile" or "other", or "none" without a connection.
     */
    @Suppress("DEPRECATION")
    override val type: String
        get() {
            val connectivityManager = owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return when {
                // A network that exists but is not yet connected counts as "none", the same as
                // having no active network at all.
                networkInfo == null || !networkInfo.isConnected -> "none"
                networkInfo.type == ConnectivityManager.TYPE_WIFI -> "wifi"
                networkInfo.type == ConnectivityManager.TYPE_MOBILE -> "mobile"
                else -> "other"
            }
        }
}
