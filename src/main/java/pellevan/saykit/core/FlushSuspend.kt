/*
 * Suspends while refresh runs on the locator's current ad source, with AdsMediator in scope as the
 * receiver.
 */
package pellevan.saykit.core

internal class FlushSuspend {
  suspend operator fun invoke() {
    with(AdsMediator) {
      with(ServiceLocator.adSource.value) { refresh() }
    }
  }
}
