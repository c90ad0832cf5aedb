package pellevan.saypromo.core

import okhttp3.HttpUrl.Companion.toHttpUrl

import pellevan.saypromo.SayPromoDependencies
import pellevan.shared.util.checkIsActive

class CachedFileLoader internal constructor(getStats: SayPromoDependencies) : StatsProvider by getStats {
    suspend fun download(
        fileName: String,
        measurement: Measurement?
    ) = run {
        checkIsActive()
        // A null measurement yields null without reading the file or parsing the label.
        val entry = measurement?.let {
            CacheEntry(
                stats.getFile(fileName),
                it.label.toHttpUrl(),
                measurement.duration
            )
        }
        entry
    }
}
