/*
 * Suspends while it collects the owner repository's live update flow, passing each emitted value
 * to an EventFlowCollector built on that repository.
 */
package pellevan.saykit.core

internal class CollectFlowSuspend(
    private val owner: Repository
) {

  suspend operator fun invoke() {
    owner.liveUpdates.updatesFlow.collect(
        EventFlowCollector(owner)
    )
  }
}
