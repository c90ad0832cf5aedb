/*
 * Each invoke passes the held dependencies to JsonStoreFactory.createJsonStore and returns the
 * result untyped.
 */
package pellevan.saypromo

import pellevan.saypromo.core.JsonStoreFactory

internal class JsonStoreServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = JsonStoreFactory.createJsonStore(context)
}
