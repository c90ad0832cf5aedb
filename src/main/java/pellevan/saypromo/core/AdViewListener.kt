/*
 * Relays the video player's play, error, progress and size callbacks unchanged to the owning
 * screen's view model, adding no logic of its own.
 */
package pellevan.saypromo.core

import pellevan.saypromo.SayPromoThrowable

internal class AdViewListener(
    private val owner: AdScreen
) : AdViewCallback {

    override fun onPlay() {
        owner.adViewModel.onPlay()
    }

    override fun onVideoError(error: SayPromoThrowable.Video) {
        owner.adViewModel.onVideoError(error)
    }

    override fun onProgress(value: Float, delta: Float) {
        owner.adViewModel.onProgress(value, delta)
    }

    override fun onVideoSize(width: Int, height: Int) {
        owner.adViewModel.onVideoSize(width, height)
    }
}
