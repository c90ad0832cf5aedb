/*
 * Supplies DeviceInfo on each invocation by passing the held, possibly null, dependencies to
 * DeviceInfoFactory.createDeviceInfo.
 */
package pellevan.saypromo

import pellevan.saypromo.core.DeviceInfo
import pellevan.saypromo.core.DeviceInfoFactory

internal class DeviceInfoFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<DeviceInfo> {
  override operator fun invoke(): DeviceInfo {
    return DeviceInfoFactory.createDeviceInfo(
        dependencies
    )
  }
}
