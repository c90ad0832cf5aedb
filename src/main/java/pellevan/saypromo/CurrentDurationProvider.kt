/*
 * Stateless singleton: each invoke constructs a new CurrentDuration and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.platform.CurrentDuration

internal object CurrentDurationProvider : Function0<Any> {
  override fun invoke(): Any = CurrentDuration()
}
