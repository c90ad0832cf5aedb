/*
 * Each invoke constructs a new TimeDiffer from the held container, returned untyped.
 */
package pellevan.saypromo

import pellevan.shared.common.TimeDiffer

internal class TimeDifferProvider(private val container: DependenciesImpl) : Function0<Any> {
  override fun invoke(): Any = TimeDiffer(container)
}
