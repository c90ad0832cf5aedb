/*
 * Each invoke passes the held dependencies to ConfigFactory.createConfig and returns the result
 * untyped.
 */
package pellevan.saypromo

import pellevan.saypromo.core.ConfigFactory

internal class ConfigServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = ConfigFactory.createConfig(context)
}
