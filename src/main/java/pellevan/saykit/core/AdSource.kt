package pellevan.saykit.core

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import pellevan.shared.util.trimOrNullIfBlank

/**
 * Keeps the SDK's own banner: loads it (native when ads_settings names a native unit, a web banner
 * otherwise), puts it in the resumed activity at [position] and reports it as AdsEvent values.
 */
class AdSource(private val deps: AppDeps) {
    private val loaded = MutableStateFlow(false)
    /**
     * replay = 1 lets a late collector of configFlow still see the last event.
     */
    private val events = MutableSharedFlow<AdsEvent>(replay = 1, extraBufferCapacity = 16)
    private var banner: BannerAd? = null
    private var updatesJob: Job? = null

    var position: AdPosition = AdPosition.Custom

    fun configFlow(): Flow<AdsEvent> = events

    fun state(): StateFlow<Boolean> = loaded

    /**
     * Replaces the shown banner with a newly loaded one; after a failed load the failure is
     * reported and the shown banner stays.
     */
    suspend fun refresh() {
        if (position == AdPosition.Disabled) return
        // Without an SDK, or with no usable unit id, refresh returns and reports nothing.
        val sdk = AdsMediator.getSdk() ?: return
        val settings = ConfigHolder.config().ads_settings
        val nativeId = settings.maxsdk_native_id.trimOrNullIfBlank()
        // A non-blank native id wins. Blank ids count as absent, so a native id of "  " falls back
        // to the banner unit.
        val unitId = nativeId ?: AdsMediator.getBannerUnitId().trimOrNullIfBlank() ?: return
        val activity = ActivityHolder.awaitActivity()
        val placement = settings.banner_placement
        // The loaders create views, which Android allows only on the main thread.
        val result = withContext(deps.dispatchers.mainDispatcher) {
            if (nativeId != null) {
                deps.bannerNativeLoader.load(activity, sdk, unitId, placement)
            } else {
                deps.bannerWebLoader.load(activity, sdk, unitId, placement)
            }
        }
        if (result !is BannerAd) {
            // Anything but a BannerAd is the failure; it is reported and the shown banner stays.
            events.emit(result as AdsEvent)
            return
        }
        withContext(deps.dispatchers.mainDispatcher) {
            // The old banner leaves the layout and is destroyed before the new one is added, so at
            // most one is shown.
            banner?.let {
                (it.view.parent as? ViewGroup)?.removeView(it.view)
                it.destroy()
            }
            // position is read now and may have changed since refresh started.
            attachBanner(activity, result.view, position)
        }
        banner = result
        loaded.value = true
        events.emit(AdLoadedEvent(result.ad, placement))
        // Cancels the old collector so revenue from a replaced banner is not reported. Only
        // RevenueEvent is forwarded, tagged with this placement.
        updatesJob?.cancel()
        updatesJob = CoroutineUtils.launchCoroutine {
            result.updates.collect { if (it is RevenueEvent) events.emit(AdRevenueEvent(it.ad, placement)) }
        }
    }

    /**
     * Moves the shown banner to [position], or loads one when none is shown; at Disabled the shown
     * banner leaves the activity and is destroyed.
     */
    suspend fun applyPosition() {
        // With no banner shown, this is a refresh.
        val shown = banner ?: return refresh()
        val target = position
        val activity = ActivityHolder.awaitActivity()
        // A view can have only one parent, so it leaves the old one before being added again;
        // addView would throw otherwise.
        withContext(deps.dispatchers.mainDispatcher) {
            (shown.view.parent as? ViewGroup)?.removeView(shown.view)
            // At Disabled attachBanner adds nothing, so the removed view stays detached.
            attachBanner(activity, shown.view, target)
            if (target == AdPosition.Disabled) {
                banner = null
                loaded.value = false
                updatesJob?.cancel()
                when (shown) {
                    is NativeAdBanner -> CacheDestroyCoroutine(shown)()
                    is BannerAdHandle -> RewardedCacheDestroyCoroutine(shown)()
                }
            }
        }
    }
}

fun stateFlowOf(source: AdSource): Flow<Boolean> = source.state()

/**
 * A banner sits centred at the top of the activity for TimerTop and at the bottom for the other
 * positions; Disabled shows none.
 */
internal fun attachBanner(activity: Activity, view: View, position: AdPosition) {
    val gravity = when (position) {
        AdPosition.Disabled -> return
        AdPosition.TimerTop -> Gravity.TOP
        else -> Gravity.BOTTOM
    }
    // Full width, content height; TimerTop gives TOP | CENTER_HORIZONTAL.
    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity or Gravity.CENTER_HORIZONTAL)
    // With no content view found, the banner is not added and no error is raised.
    activity.findViewById<ViewGroup>(android.R.id.content)?.addView(view, params)
}
