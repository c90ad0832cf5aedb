/*
 * Host listener for each stage of one ad show, or its failure.
 */
package pellevan.saypromo

interface SayPromoAdShowCallback {
    fun onAdShown()
    fun onAdClicked()
    fun onAdHidden()
    fun onAdShowFailed(message: String)
}
