/*
 * Builds a DispatcherComponent on each call, with Dispatchers.Main for main-thread work and
 * Dispatchers.IO for blocking I/O work.
 */
package pellevan.saypromo

import kotlinx.coroutines.Dispatchers
import pellevan.saypromo.core.DispatcherComponent

internal class DispatcherFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<DispatcherComponent> {
  override operator fun invoke(): DispatcherComponent {
    return DispatcherComponent.create(
        main = Dispatchers.Main,
        io = Dispatchers.IO
    )
  }
}
