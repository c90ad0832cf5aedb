package pellevan.saypromo.core

import okhttp3.HttpUrl.Companion.toHttpUrl

import pellevan.saypromo.SayPromoDependencies
import pellevan.shared.util.checkIsActive

class CachedFileLoader internal constructor(dependencies: SayPromoDependencies) : FileCacheProvider by dependencies {
    suspend fun download(
        fileName: String,
        remoteFile: RemoteFile?
    ) = run {
        checkIsActive()
        // A null remoteFile yields null without reading the file or parsing the URL.
        remoteFile?.let {
            CacheEntry(
                fileCache.getFile(fileName),
                it.url.toHttpUrl(),
                remoteFile.size
            )
        }
    }
}
