/*
 * Streams an image through UrlFetcher and decodes it. The buffered stream is closed afterwards,
 * and IOException is thrown when the bytes do not decode.
 */
package pellevan.saypromo.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import okhttp3.HttpUrl
import okio.buffer

/**
 * Downloads an image and decodes it.
 */
class BitmapLoader internal constructor(private val fetcher: UrlFetcher) {
    suspend fun load(url: HttpUrl): Bitmap =
        fetcher.openSource(url).buffer().use {
            BitmapFactory.decodeStream(it.inputStream()) ?: throw IOException("Not an image: $url")
        }
}
