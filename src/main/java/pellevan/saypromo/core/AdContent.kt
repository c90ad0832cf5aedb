package pellevan.saypromo.core

/**
 * The media of an ad: a video, a web playable, or both.
 */
sealed interface AdContent

class VideoContent(val video: CacheEntry) : AdContent

class WebContent(val web: CacheEntry) : AdContent

/**
 * PromoActivity takes both files from this: the video and the web playable.
 */
class DualAdContent(val video: CacheEntry, val web: CacheEntry) : AdContent
