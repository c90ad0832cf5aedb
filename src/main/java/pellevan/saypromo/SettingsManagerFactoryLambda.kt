/*
 * Supplies a SettingsManager on each invocation by passing the held dependencies, which may be
 * null, straight to SettingsManagerFactory.create.
 */
package pellevan.saypromo

import pellevan.saypromo.core.SettingsManagerFactory
import pellevan.saypromo.core.SettingsManager

internal class SettingsManagerFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<SettingsManager> {
  override operator fun invoke(): SettingsManager {
    return SettingsManagerFactory.create(
        dependencies
    )
  }
}
