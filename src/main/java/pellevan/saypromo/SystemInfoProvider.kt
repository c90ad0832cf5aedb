/*
 * Each invoke constructs a new SystemInfo from the held container, returned untyped.
 */
package pellevan.saypromo

import pellevan.shared.platform.SystemInfo

internal class SystemInfoProvider(private val container: DependenciesImpl) : Function0<Any> {
  override fun invoke(): Any = SystemInfo(container)
}
