/*
 * Host listener: tells whether an ad load succeeded or why not.
 */
package pellevan.saypromo

interface SayPromoAdLoadCallback {
    fun onAdLoaded()
    fun onAdLoadFailed(message: String)
}
