/*
 * Wraps the callback-based APS request in a suspending call. Each load builds a new DTBAdRequest
 * with the one size, and its callback resumes the coroutine with either a response result or an
 * error result.
 */
package pellevan.saykit.core

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Requests one Amazon APS bid for a size and suspends until APS answers.
 */
class ItemList {
    /**
     * suspendCoroutine cannot be cancelled, so the caller waits until APS calls back.
     */
    suspend fun load(size: DTBAdSize): AdResult = suspendCoroutine { continuation ->
        val request = DTBAdRequest()
        request.setSizes(size)
        request.loadAd(object : DTBAdCallback {
            override fun onSuccess(response: DTBAdResponse) = continuation.resume(AdResponseResult(response))

            override fun onFailure(error: AdError) = continuation.resume(AdErrorResult(error))
        })
    }
}
