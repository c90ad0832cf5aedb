/*
 * Turns interstitial ad events into log lines through the owner's logger, one level per event
 * kind: display failures are errors, load failures are warnings and the rest are debug lines.
 */
package pellevan.saykit.core

internal class AdInterstitialEventHandler(private val owner: InterstitialAdHolder) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        // Any other event type is dropped without logging.
        if (event is AdInterstitialEvent) handle(event)
    }

    fun handle(event: AdInterstitialEvent) {
        when (event) {
            is AdInterstitialClicked -> owner.logger.logDebug("[AdInterstitial][event] Clicked")
            is AdInterstitialDisplayFailed -> owner.logger.logError("[AdInterstitial][event] DisplayFailed")
            is AdInterstitialDisplayed -> owner.logger.logDebug("[AdInterstitial][event] Displayed")
            is AdInterstitialHidden -> owner.logger.logDebug("[AdInterstitial][event] Hidden")
            is AdInterstitialLoadFailed -> owner.logger.logWarn("[AdInterstitial][event] LoadFailed")
            is AdInterstitialLoaded -> owner.logger.logDebug("[AdInterstitial][event] Loaded")
        }
    }
}
