package pellevan.saykit.core

import android.os.Handler
import android.os.Looper
import pellevan.saykit.SayKitRemoteConfigUpdatedCallback

/**
 * Holds the remote config the SDK reads, loads it again on refreshConfig, and keeps the game's
 * callback that RemoteConfigRefresher posts through the updater (the main thread) afterwards.
 */
object ConfigHolder {
    /**
     * The same instance for the whole process; loads patch it in place and never replace it.
     */
    @JvmStatic val config: ConfigRoot = ConfigRoot()

    @JvmStatic var remoteConfigUpdatedCallback: SayKitRemoteConfigUpdatedCallback? = null

    /**
     * Created on the first getUpdater call; whatever it posts runs on the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic fun config(): ConfigRoot = config

    @JvmStatic fun getRuntimeConfig(): ConfigRoot = config

    @JvmStatic fun getUpdater(): Handler = mainHandler

    suspend fun refreshConfig() = ConfigLoadCoroutine()()
}
