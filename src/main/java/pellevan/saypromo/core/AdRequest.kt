/*
 * Loads an ad through StorageManager on a background coroutine and keeps its config. show then
 * hands that config to the WebSession, clears it and opens PromoActivity, so each successful load
 * allows one show.
 */
package pellevan.saypromo.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevan.saypromo.SayPromoAdLoadCallback
import pellevan.saypromo.SayPromoAdShowCallback
import pellevan.saypromo.SayPromoFactory
import pellevan.shared.util.ignoreErrorCoroutineContext
import pellevan.shared.util.throwIfCancel

/**
 * One ad of a placement: loaded by the storage, then shown once in PromoActivity. The callbacks are
 * called on the main thread.
 */
class AdRequest internal constructor(
    internal val params: AdRequestParams,
    private val storage: StorageManager,
) {
    /**
     * Written by the load coroutine and read by show on the caller's thread; null means there is
     * nothing to show.
     */
    @Volatile
    private var loaded: ConfigRequest? = null

    fun load(callback: SayPromoAdLoadCallback) {
        val dependencies = storage.dependencies
        dependencies.scope.launch(dependencies.network.dispatcher + ignoreErrorCoroutineContext) {
            // A failed storage load reports its formatted error on main and ends the coroutine,
            // leaving any earlier loaded config in place.
            val request = try {
                LoadRequest(this@AdRequest, callback, storage.load(params))
            } catch (t: Throwable) {
                t.throwIfCancel()
                withContext(dependencies.dispatcher.main()) {
                    callback.onAdLoadFailed(format(t))
                }
                return@launch
            }
            // The config is stored before onAdLoaded runs, so a show called from that callback
            // finds it.
            loaded = ConfigRequest(request.config, this@AdRequest)
            withContext(dependencies.dispatcher.main()) {
                request.loadCallback.onAdLoaded()
            }
        }
    }

    fun show(context: Context, callback: SayPromoAdShowCallback) {
        val config = loaded?.config ?: return callback.onAdShowFailed("The ad is not loaded")
        val dependencies = storage.dependencies
        // One ad screen at a time.
        if (!dependencies.webSession.start(config, AdScreenCallback(dependencies, ShowRequest(config, this, callback)))) {
            return callback.onAdShowFailed("Another ad is showing")
        }
        // Cleared only after the session has accepted the ad, so a second show of this request
        // fails as not loaded.
        this.loaded = null
        // Makes sure that PromoActivity, which reads SayPromoFactory.from, gets this container.
        SayPromoFactory.select(dependencies)
        val intent = Intent(context, PromoActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
