/*
 * Turns an ad request into an AdConfig. Once the settings have loaded, it queries the ad server at
 * their load URL with the request's ids and picks the content kind from the video and web entries.
 * It downloads each file that InfoListBuilder lists, resolves the store target, close delay and
 * close position through the dependencies, and reads the tracking URLs. Missing settings, missing
 * media or a missing media url makes load throw.
 */
package pellevan.saypromo.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import pellevan.saypromo.SayPromoDependencies
import pellevan.shared.util.checkIsActive

/**
 * Loads ads: asks the ad server for the ad of a request, then downloads its media and store page
 * into the cache.
 */
class StorageManager internal constructor(internal val dependencies: SayPromoDependencies) {

    internal suspend fun load(params: AdRequestParams): AdConfig {
        dependencies.settings.execute()
        // Null when SettingsManager.url is unset, so the call throws here.
        val loadUrl = checkNotNull(dependencies.settings.loadUrl) { "No ad server is set" }
        val url = loadUrl.newBuilder()
            .addQueryParameter("place_id", params.placeId)
            .addQueryParameter("request_id", params.requestId)
            .addQueryParameter("ad_id", params.adId)
            .addQueryParameter("bid_response", params.bidResponse)
            .build()
        val json = JSONObject(dependencies.urlFetcher.fetchString(url))
        val video = json.optJSONObject("video")?.let { entry(params, it) }
        val web = json.optJSONObject("web")?.let { entry(params, it) }
        // Both entries give DualAdContent, only video gives VideoContent and only web gives
        // WebContent; with neither, the call throws.
        val content = when {
            video != null && web != null -> DualAdContent(video, web)
            video != null -> VideoContent(video)
            else -> WebContent(checkNotNull(web) { "The ad has no media" })
        }
        val storePage = json.optJSONObject("store_page")?.let { entry(params, it) }
        val writer = StreamFileWriter()
        for (item in InfoListBuilder().buildItems(content, storePage)) {
            // Files are written one after another with a tracker that ignores progress, and a
            // failure ends the load.
            writer.writeFile(item.file, dependencies.urlFetcher.openSource(item.url), Tracker { })
        }
        val store = json.optJSONObject("store") ?: JSONObject()
        // A non-empty catalogue_id wins; otherwise the store object's fields, with empty strings
        // turned into null, go to the link resolver.
        val target = json.optString("catalogue_id").ifEmpty { null }?.let { Identifier(it) }
            ?: dependencies.linkResolver.resolveLink(
                store.optBoolean("open_in_browser"),
                store.optString("url").ifEmpty { null },
                store.optString("id").ifEmpty { null },
                store.optString("protocol_url").ifEmpty { null },
            )
        val closeDelay = dependencies.closeDelayResolver.resolveCloseDelay(json.optBoolean("close_delay_ms"), json.optInt("close_delay"))
        val position = dependencies.positionResolver.resolvePosition(json.optString("close_position"))
        return AdConfig(
            AdSettings(content, position),
            json.url("base_url"),
            url,
            json.url("show_url"),
            json.url("click_url"),
            json.url("close_url"),
            json.url("report_url"),
            storePage,
            json.url("tracking_url"),
            target,
            PageMeta(closeDelay, null, json.optString("name"), json.optString("version"), json.url("icon_url")),
        )
    }

    // A media file of the ad, kept under the request id and the name the URL ends with.
    private suspend fun entry(params: AdRequestParams, json: JSONObject): CacheEntry {
        val url = json.getString("url")
        // Example: request id r1 and a URL ending in video.mp4.gz give r1_video.mp4.
        val name = params.requestId + "_" + url.toHttpUrl().pathSegments.last().removeSuffix(".gz")
        // A missing url throws JSONException, an unparsable one throws IllegalArgumentException,
        // and a null download throws IllegalStateException; a missing size is passed as 0.
        return checkNotNull(dependencies.content.download(name, RemoteFile(json.optLong("size"), url)))
    }

    /**
     * Null when the key is absent or its value does not parse as an HTTP URL.
     */
    private fun JSONObject.url(name: String): HttpUrl? = optString(name).toHttpUrlOrNull()
}
