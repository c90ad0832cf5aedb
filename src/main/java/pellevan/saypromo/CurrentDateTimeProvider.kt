/*
 * Each invoke constructs a new CurrentDateTime from the held container and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.common.CurrentDateTime

internal class CurrentDateTimeProvider(private val container: DependenciesImpl) : Function0<Any> {
  override fun invoke(): Any = CurrentDateTime(container)
}
