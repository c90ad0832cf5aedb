/*
 * Opens, reads and drains HTTP resources through the delegated web client, which is cast to
 * OpenableWebClient on every call and throws if it is another type. openSource adds gzip
 * decompression for .gz URLs. fetchString reads the whole body as UTF-8 and closes the stream
 * through use.
 */
package pellevan.saypromo.core

import okhttp3.HttpUrl
import okio.BufferedSource
import okio.GzipSource
import okio.Source
import okio.buffer
import pellevan.shared.util.checkIsActive

class UrlFetcher internal constructor(promo: WebDependencies) : WebDependencies by promo {

    internal suspend fun openSource(url: HttpUrl): Source {
        val source = (webClient as OpenableWebClient).openStream(url)
        // The test is on the full URL text, so a.gz is decompressed but a.gz?x=1 is returned raw.
        return if (url.toString().endsWith(".gz")) {
            GzipSource(source)
        } else {
            source
        }
    }

    internal suspend fun fetchString(url: HttpUrl): String =
        (webClient as OpenableWebClient).openStream(url)
            .buffer()
            .use { readString(it) }

    private suspend fun readString(source: BufferedSource): String {
        checkIsActive()
        return source.readString(Charsets.UTF_8)
    }

    // Opens the URL only to trigger the request, then closes it unread
    internal suspend fun drain(url: HttpUrl): Unit =
        (webClient as OpenableWebClient).openStream(url).close()
}
