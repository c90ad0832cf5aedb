package pellevan.saypromo

import android.content.Context

/**
 * One ad for a placement: load it, then show it once.
 */
interface SayPromoAd {
    /**
     * The outcome arrives only through the callback, not as a return value.
     */
    fun load(callback: SayPromoAdLoadCallback)
    /**
     * Takes the context to show in; the outcome comes through the callback.
     */
    fun show(context: Context, callback: SayPromoAdShowCallback)
}
