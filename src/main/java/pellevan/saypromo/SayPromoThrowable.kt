package pellevan.saypromo

/**
 * Errors of the web player, the video player and the media download.
 */
sealed class SayPromoThrowable(message: String?, cause: Throwable?) : Throwable(message, cause) {
    /**
     * Web and Video carry a message but no cause. The Io kinds take the cause's message, which may
     * be null.
     */
    class Web(message: String) : SayPromoThrowable(message, null)
    class Video(message: String) : SayPromoThrowable(message, null)
    // The media could not be read from the server.
    class IoServer(cause: Throwable) : SayPromoThrowable(cause.message, cause)
    // The media could not be written to its file.
    class IoFile(cause: Throwable) : SayPromoThrowable(cause.message, cause)
}
