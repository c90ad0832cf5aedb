/*
 * Each invoke passes the held dependencies to ApiClientFactory.createApiClient and returns the
 * result untyped.
 */
package pellevan.saypromo

import pellevan.saypromo.core.ApiClientFactory

internal class ApiClientServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = ApiClientFactory.createApiClient(context)
}
