/*
 * Supplies a Placeholder from PlaceholderFactory.create() each time it is invoked.
 */
package pellevan.saypromo

import pellevan.saypromo.core.Placeholder
import pellevan.saypromo.core.PlaceholderFactory

internal class PlaceholderFactoryLambda() : Function0<Placeholder> {
  override operator fun invoke(): Placeholder = PlaceholderFactory.create()
}
