/*
 * Each invoke passes the held dependencies to StorageFactory.createStorage and returns the result
 * untyped.
 */
package pellevan.saypromo

import pellevan.saypromo.core.StorageFactory

internal class StorageManagerServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = StorageFactory.createStorage(context)
}
