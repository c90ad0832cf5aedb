/*
 * Calls the interstitial-closed callback held by CallbackRegistry, if any, with no arguments.
 */
package pellevan.saykit.core

internal object InterstitialClosedNotifier: Function0<Unit> {
    override fun invoke() {
        CallbackRegistry.getInterstitialClosedCallback()?.invoke()
    }
}
