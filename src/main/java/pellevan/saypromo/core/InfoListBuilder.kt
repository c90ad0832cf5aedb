/*
 * Turns an ad's content, plus an optional cache entry, into the list of file requests to fetch,
 * each request copying file, url and size from its source.
 */
package pellevan.saypromo.core

import pellevan.shared.util.checkIsActive

internal class InfoListBuilder {
    suspend fun buildItems(
        content: AdContent,
        info: CacheEntry?
    ): List<FileRequest> {
        // Checks that the coroutine is still active before any list is built.
        checkIsActive()

        return buildList {
            when (content) {
                is VideoContent -> {
                    val item = FileRequest(content.video.file, content.video.url, content.video.size)
                    add(item)
                }
                is DualAdContent -> {
                    add(FileRequest(content.video.file, content.video.url, content.video.size))
                    add(FileRequest(content.web.file, content.web.url, content.web.size))
                }
                is WebContent -> {
                    val item = FileRequest(content.web.file, content.web.url, content.web.size)
                    add(item)
                }
            }
            // The cache entry's request always comes last, so a dual ad with info gives three
            // requests in order: video, web, info.
            if (info != null) {
                add(FileRequest(info.file, info.url, info.size))
            }
        }
    }
}
