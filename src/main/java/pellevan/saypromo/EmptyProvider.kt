/*
 * Stateless singleton: each invoke returns EmptyFactory.createEmpty's result as Any.
 */
package pellevan.saypromo

import pellevan.saypromo.core.EmptyFactory

internal object EmptyProvider : Function0<Any> {
  override fun invoke(): Any = EmptyFactory.createEmpty()
}
