/*
 * Maps a response Params to its matching request object, copying the tag and other fields and
 * parsing the URL text to an HttpUrl; other Params types give null.
 */
package pellevan.saypromo.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import pellevan.shared.util.checkIsActive

internal class Response internal constructor() {

    suspend fun mapResponse(response: Params): Any? {
        checkIsActive()
        return when (response) {
            is UrlResponse -> {
                // A null or malformed URL string becomes a null HttpUrl instead of throwing,
                // because toHttpUrlOrNull returns null on bad input.
                UrlRequest(response.tag, response.url?.toHttpUrlOrNull())
            }
            is DetailedResponse -> {
                DetailedRequest(
                    response.tag,
                    response.code,
                    response.url?.toHttpUrlOrNull(),
                    response.body
                )
            }
            else -> {
                null
            }
        }
    }
}
