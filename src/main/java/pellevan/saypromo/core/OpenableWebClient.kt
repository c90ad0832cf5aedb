package pellevan.saypromo.core

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Source
import pellevan.shared.util.checkIsActive

/**
 * The module's WebClient: one GET a URL over the module's OkHttp client.
 */
internal class OpenableWebClient(private val client: OkHttpClient) : WebClient {
    // Gives the body to read; a non-2xx answer throws.
    suspend fun openStream(url: HttpUrl): Source {
        checkIsActive()
        // A blocking execute, so the caller's dispatcher must allow blocking calls.
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            // Closed before throwing so the connection is released.
            response.close()
            throw IOException("HTTP ${response.code} for $url")
        }
        // The caller owns the returned source and must close it to free the connection.
        return response.body!!.source()
    }
}
