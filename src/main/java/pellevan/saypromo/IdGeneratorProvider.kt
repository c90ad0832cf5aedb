/*
 * Stateless singleton: each invoke constructs a new IdGenerator and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.common.IdGenerator

internal object IdGeneratorProvider : Function0<Any> {
  override fun invoke(): Any = IdGenerator()
}
