/*
 * Stateless singleton: each invoke returns WebSessionFactory.createWebSession's result as Any.
 */
package pellevan.saypromo

import pellevan.saypromo.core.WebSessionFactory

internal object WebSessionProvider : Function0<Any> {
  override fun invoke(): Any = WebSessionFactory.createWebSession()
}
