/*
 * Each invoke constructs a new DeviceIdManager from the held container and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.manager.DeviceIdManager

internal class DeviceIdManagerProvider(private val container: DependenciesImpl) : Function0<Any> {
  override fun invoke(): Any = DeviceIdManager(container)
}
