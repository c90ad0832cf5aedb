package pellevan.shared.platform

import android.content.Context
import android.os.BatteryManager
import pellevan.shared.util.emptyString

internal class BatteryInfo(
    @PublishedApi internal val owner: SystemInfoImpl,
) : SystemInfo.Battery {
    /**
     * The charge left in percent, read on every access; empty when the device does not report it.
     */
    override val percentage: String
        get() {
            val batteryManager = owner.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // A reported value is the charge in percent, from 0 to 100.
            val capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // Int.MIN_VALUE means the device does not report it.
            return if (capacity == Int.MIN_VALUE) emptyString() else capacity.toString()
        }
}
