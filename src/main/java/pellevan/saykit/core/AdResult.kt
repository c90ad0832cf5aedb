package pellevan.saykit.core

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse

/**
 * Outcome of an Amazon APS bid request: an error or a response, handed to MAX as a local extra.
 */
sealed class AdResult

/**
 * Sealed, so a when over AdResult needs only this case and AdResponseResult.
 */
class AdErrorResult(val error: AdError) : AdResult()

class AdResponseResult(val response: DTBAdResponse) : AdResult()
