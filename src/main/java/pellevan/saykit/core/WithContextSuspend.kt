package pellevan.saykit.core

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class WithContextSuspend(private val owner: Repository, val key: ImpressionEvent) {
  suspend operator fun invoke() {
    // The step runs even if the caller is cancelled, so it completes once it starts.
    val liveUpdates = owner.liveUpdates
    // Runs to completion even if the calling coroutine is cancelled
    withContext(NonCancellable) { liveUpdates.liveUpdateStep(key) }
  }
}
