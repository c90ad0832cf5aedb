package pellevan.saypromo

import android.content.Context
import pellevan.saypromo.core.AdRequest

/**
 * The public handle of an internal ad request.
 */
internal class SayPromoAdImpl(private val ad: AdRequest) : SayPromoAd {
    /**
     * Both calls go straight to the request; this adds no state or checks of its own.
     */
    override fun load(callback: SayPromoAdLoadCallback) = ad.load(callback)

    override fun show(context: Context, callback: SayPromoAdShowCallback) = ad.show(context, callback)
}
