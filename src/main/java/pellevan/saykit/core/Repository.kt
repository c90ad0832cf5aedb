package pellevan.saykit.core

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Joins the live updates to the timer: each timer tick pings the live server, and each time value
 * the replies give is applied (the tick interval to the timer, the interstitial timings kept here).
 */
class Repository internal constructor(coreDeps: CoreDeps) {
    val liveUpdates: LiveUpdatesInteractor = ServiceLocator.liveUpdates().value
    private val timer: LiveUpdatesTimer = coreDeps.liveUpdatesTimer

    /**
     * Stays null until a reply carries a TimeRange.
     */
    var interstitialTimings: TimeRange? = null
        private set

    fun start(scope: CoroutineScope) {
        // Both collectors subscribe before the first ping, so no value or tick goes unseen.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { CollectFlowSuspend(this@Repository)() }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { timer.getUpdates().collect(UnitFlowCollector(this@Repository)) }
        // The first ping goes out at once; the reply sets the interval of the following ones.
        scope.launch { refresh() }
    }

    suspend fun refresh() {
        liveUpdates.liveUpdateStep(TimerEvent())
    }

    /**
     * A SingleValue restarts the timer with that many seconds. A TimeRange is only stored here.
     */
    fun update(value: TimeValue) {
        when (value) {
            is SingleValue -> timer.restartTimer(DurationSeconds.seconds(value.value).seconds)
            is TimeRange -> interstitialTimings = value
        }
    }
}
