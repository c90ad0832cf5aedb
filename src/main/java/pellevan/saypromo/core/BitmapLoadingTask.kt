/*
 * Fetches a bitmap for one URL through the host's loader, then switches to the host's main context
 * to set it on the given view.
 */
package pellevan.saypromo.core

import android.graphics.Bitmap
import android.widget.ImageView

import kotlinx.coroutines.withContext

import okhttp3.HttpUrl

import pellevan.shared.util.checkIsActive

class BitmapLoadingTask(
    private val host: ImageLoaderHost,
    private val url: HttpUrl,
    private val view: ImageView
) {
    suspend fun run() {
        val bitmap: Bitmap = host.bitmapLoader.load(url)
        val coroutineContexts = host.coroutineContexts
        withContext(coroutineContexts.main()) {
            checkIsActive()
            view.setImageBitmap(bitmap)
        }
    }
}
