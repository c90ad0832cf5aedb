/*
 * Passes the video and web files to the owner screen's matching player views, skipping whichever
 * file is null.
 */
package pellevan.saypromo.core

import java.io.File

internal class AdMediaLoader(
    private val owner: AdScreen
) {
    fun setMediaFiles(
        video: File?,
        web: File?,
    ) {
        if (video != null) {
            owner.videoPlayerView.setMediaFile(video)
        }
        if (web != null) {
            owner.webPlayerView.setMediaFile(web)
        }
    }
}
