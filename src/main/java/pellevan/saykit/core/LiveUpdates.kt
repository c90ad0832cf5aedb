package pellevan.saykit.core

/**
 * One live-update round: ping the live server for an event and apply what it answers.
 */
interface LiveUpdates {
    /**
     * Repository calls this with a new TimerEvent, first right at start.
     */
    suspend fun liveUpdateStep(event: AdEvent)
}
