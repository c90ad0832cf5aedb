package pellevan.shared.platform

import android.content.Context
import android.os.BatteryManager

internal class BatteryInfo(
    @PublishedApi internal val owner: SystemInfoImpl,
) : SystemInfo.Battery {
    /**
     * The charge left in percent, read on every access.
     */
    override val percentage: String
        get() {
            val batteryManager = owner.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()
        }
}
