package pellevan.saypromo.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import pellevan.shared.util.checkIsActive

internal class ResponseFactory internal constructor() {

    suspend fun mapResponse(response: Params): Any? {
        // Cancellation is checked before mapping; an unknown response type maps to null, and an
        // unparsable URL becomes a null URL instead of an error.
        checkIsActive()
        return when (response) {
            is SimpleResponse -> {
                UrlRequest(response.first, response.second?.toHttpUrlOrNull())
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
