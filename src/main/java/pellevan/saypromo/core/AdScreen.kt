package pellevan.saypromo.core

/**
 * The ad screen: its two players and the view model they report to.
 */
interface AdScreen {
    val videoPlayerView: SayPromoBaseVideoView
    val webPlayerView: SayPromoBaseWebView
    /**
     * PromoActivity sets itself as this view model's screen and clears it on destroy.
     */
    val adViewModel: ViewModel
}
