/*
 * Hands out a new DefaultCoroutineScope on every call, so separate callers do not share one scope.
 */
package pellevan.saypromo

import kotlinx.coroutines.CoroutineScope
import pellevan.shared.util.DefaultCoroutineScope

internal class CoroutineScopeLambda() : Function0<CoroutineScope> {
  override operator fun invoke(): CoroutineScope = DefaultCoroutineScope()
}
