/*
 * Each invoke constructs a new JsonManager from the held container, returned untyped.
 */
package pellevan.saypromo

import pellevan.shared.manager.JsonManager

internal class JsonManagerProvider(private val container: DependenciesImpl) : Function0<Any> {
  override fun invoke(): Any = JsonManager(container)
}
