package pellevan.saykit.core

import com.adjust.sdk.Adjust
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Attribution through Adjust: waitForAdid suspends until Adjust hands back the device's adid.
 */
internal object AttributionManager {
    /**
     * Suspends until Adjust's callback runs, then returns the adid it passed.
     */
    suspend fun waitForAdid(): String = suspendCancellableCoroutine { continuation ->
        Adjust.getAdid { adid -> continuation.resume(adid) }
    }
}
