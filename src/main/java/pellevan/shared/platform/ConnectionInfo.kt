package pellevan.shared.platform

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectionInfo(
    @PublishedApi internal val owner: SystemInfoImpl,
) : SystemInfo.Connection {
    /**
     * The active network's type, "wifi" or "mobile" for example, or "none" without a connection.
     */
    @Suppress("DEPRECATION")
    override val type: String
        get() {
            val connectivityManager = owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return if (networkInfo == null || !networkInfo.isConnected) "none" else networkInfo.typeName.lowercase()
        }
}
