package pellevan.saykit

/**
 * The game's callback, run on the main thread after the remote config was loaded again.
 */
fun interface SayKitRemoteConfigUpdatedCallback {
    /**
     * Runs on the main thread, so long work here blocks it.
     */
    fun invoke()
}
