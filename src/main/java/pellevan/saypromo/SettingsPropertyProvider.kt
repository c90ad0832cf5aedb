/*
 * Each invoke constructs a new SettingsProperty from the held container and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.platform.SettingsProperty

internal class SettingsPropertyProvider(private val container: DependenciesImpl) : Function0<Any> {
  override fun invoke(): Any = SettingsProperty(container)
}
