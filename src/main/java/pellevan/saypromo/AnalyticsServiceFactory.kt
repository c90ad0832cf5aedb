/*
 * Each invoke passes the held dependencies to AnalyticsFactory.createAnalytics and returns the
 * result untyped.
 */
package pellevan.saypromo

import pellevan.saypromo.core.AnalyticsFactory

internal class AnalyticsServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = AnalyticsFactory.createAnalytics(context)
}
