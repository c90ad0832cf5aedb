package pellevan.saykit.core

/**
 * The game's ad callbacks. Each one reaches the listener the game registers as a name, the ad's
 * JSON and one extra value (placement, error description, revenue or network); callbacks made
 * before a listener is set wait in order until flush() hands them on.
 */
object CallbackRegistry {
    fun interface Listener {
        fun onCallback(name: String, json: String, extra: String)
    }

    private var listener: Listener? = null
    /**
     * Entries are name, json, extra; the list grows without limit while no listener is set.
     */
    private val pending = ArrayList<Array<String>>()
    private var interstitialClosedCallback: (() -> Unit)? = null
    private var rewardedClosedCallback: ((Boolean) -> Unit)? = null
    private var rewardedResult = false
    private var lastAd = ""

    @JvmStatic
    @Synchronized
    fun setListener(listener: Listener?) {
        this.listener = listener
        // Setting null only stops delivery; later callbacks queue until a listener returns.
        flush()
    }

    @JvmStatic
    fun setInterstitialClosedCallback(callback: (() -> Unit)?) {
        interstitialClosedCallback = callback
    }

    @JvmStatic
    fun setRewardedClosedCallback(callback: ((Boolean) -> Unit)?) {
        rewardedClosedCallback = callback
    }

    fun getInterstitialClosedCallback(): (() -> Unit)? = interstitialClosedCallback

    fun getRewardedClosedCallback(): ((Boolean) -> Unit)? = rewardedClosedCallback

    /**
     * True once the shown rewarded ad has granted its reward; a newly loaded ad starts at false.
     */
    fun getRewardedResult(): Boolean = rewardedResult

    /**
     * "type,time,network,creative" of the last ad shown.
     */
    @JvmStatic
    fun getLastAd(): String = lastAd

    @Synchronized
    fun flush() {
        val listener = listener ?: return
        // Delivered on the caller's thread, in arrival order, with the lock held.
        pending.forEach { listener.onCallback(it[0], it[1], it[2]) }
        pending.clear()
    }

    @Synchronized
    private fun send(name: String, json: String, extra: String) {
        // Queued first, so anything held earlier reaches the listener before this callback.
        pending.add(arrayOf(name, json, extra))
        flush()
    }

    fun recordLastAd(type: String, time: String, network: String?, creativeId: String?) {
        // A null network or creative id appears as the text null.
        lastAd = "$type,$time,$network,$creativeId"
    }

    fun onAdRevenue(revenue: Float, json: String) = send("onAdRevenue", json, revenue.toString())

    fun onInterstitialShown(json: String) = send("onInterstitialShown", json, "")

    fun onInterstitialRevenue(json: String, network: String?, revenue: Double) = send("onInterstitialRevenue", json, revenue.toString())

    fun onRewardedLoaded(json: String) {
        // Reset so a reward from an earlier ad is not reported for this one.
        rewardedResult = false
        send("onRewardedLoaded", json, "")
    }

    fun onRewardedLoadFailed(error: String, json: String) = send("onRewardedLoadFailed", json, error)

    fun onRewardedCompleted(json: String) {
        rewardedResult = true
        send("onRewardedCompleted", json, "")
    }

    /**
     * A null network is sent as an empty string.
     */
    fun onRewardedRevenue(json: String, network: String?) = send("onRewardedRevenue", json, network ?: "")

    fun onBannerLoaded(json: String, placement: String) = send("onBannerLoaded", json, placement)

    fun onBannerLoadFailed(error: String, json: String) = send("onBannerLoadFailed", json, error)

    fun onBannerRevenue(json: String, placement: String) = send("onBannerRevenue", json, placement)

    fun onBannerRevenuePaid(revenue: Float, json: String) = send("onBannerRevenuePaid", json, revenue.toString())

    fun logError(error: String) = send("logError", "", error)

    fun logAdError(error: String) = send("logAdError", "", error)
}
