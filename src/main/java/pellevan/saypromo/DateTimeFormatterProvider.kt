/*
 * Stateless singleton: each invoke constructs a new DateTimeFormatter and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.common.DateTimeFormatter

internal object DateTimeFormatterProvider : Function0<Any> {
  override fun invoke(): Any = DateTimeFormatter()
}
