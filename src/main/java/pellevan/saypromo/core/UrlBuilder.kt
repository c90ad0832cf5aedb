package pellevan.saypromo.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Builds the tracking pixel of an event on the ad's tracking URL.
 */
class UrlBuilder internal constructor() {
    /**
     * A base that is not a valid HTTP or HTTPS URL throws IllegalArgumentException.
     */
    fun build(base: String, sequence: Long, ageMs: Long, name: String, data: String?, requestId: String): HttpUrl =
        base.toHttpUrl().newBuilder()
            .addQueryParameter("request_id", requestId)
            .addQueryParameter("seq", sequence.toString())
            .addQueryParameter("age_ms", ageMs.toString())
            .addQueryParameter("event", name)
            .addQueryParameter("data", data)
            .build()
}
