package pellevan.saypromo.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import pellevan.saypromo.SayPromoDependencies
import pellevan.shared.util.checkIsActive

/**
 * The module's remote settings: where ads are requested, whether tracking events go out, and the
 * config version (a new version empties the ad file cache).
 */
class SettingsManager internal constructor(private val dependencies: SayPromoDependencies) {
    private val mutex = Mutex()

    @Volatile
    var loadUrl: HttpUrl? = null
        private set

    // Loads the settings once; a failure leaves them unloaded for the next call.
    suspend fun execute() = mutex.withLock {
        checkIsActive()
        // loadUrl is set last, so a non-null value marks a finished load and a throw before it
        // leaves the settings to be loaded again.
        if (loadUrl != null) return@withLock
        val settingsUrl = url ?: return@withLock
        val json = JSONObject(dependencies.urlFetcher.fetchString(settingsUrl))
        // A missing version reads as 0.
        val version = json.optInt("version")
        if (version != dependencies.versionStore.version) {
            // The cache is emptied before the new version is stored; if deleting throws, the next
            // call deletes again.
            FileUtils.deleteFilesMatching(dependencies.fileCache.directory) { true }
            dependencies.versionStore.version = version
        }
        dependencies.trackingEnabled.flag = json.optBoolean("tracking", true)
        // A missing or invalid load_url throws here.
        loadUrl = json.getString("load_url").toHttpUrl()
    }

    companion object {
        // The settings server of the module. The code names none, so without it no ad loads.
        @JvmStatic
        @Volatile
        var url: HttpUrl? = null
    }
}
