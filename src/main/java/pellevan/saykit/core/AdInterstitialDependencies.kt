/*
 * Logger and Amazon bid source for interstitial code; AdDependencies implements both.
 */
package pellevan.saykit.core

interface AdInterstitialDependencies {
    val logger: Logger
    val amazonBidSource: AmazonBidSource
}
