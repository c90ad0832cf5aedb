/*
 * Stateless singleton: each invoke returns ZeroFactory.createZero's result as Any.
 */
package pellevan.saypromo

import pellevan.saypromo.core.ZeroFactory

internal object ZeroProvider : Function0<Any> {
  override fun invoke(): Any = ZeroFactory.createZero()
}
