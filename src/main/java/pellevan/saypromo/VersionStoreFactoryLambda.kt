/*
 * Supplies a VersionStore on each invocation by passing the held dependencies, which may be null,
 * straight to VersionStoreFactory.createVersionStore.
 */
package pellevan.saypromo

import pellevan.saypromo.core.VersionStore
import pellevan.saypromo.core.VersionStoreFactory

internal class VersionStoreFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<VersionStore> {
  override operator fun invoke(): VersionStore {
    return VersionStoreFactory.createVersionStore(
        dependencies
    )
  }
}
