package pellevan.saykit.core

/**
 * Only logs rewarded events on their way to the controller's flow.
 */
internal class AdEventCollector(private val controller: RewardedAdController) : suspend (AdRewardedEvent) -> Unit {
    /**
     * Only the event's class name is logged; nothing is forwarded here.
     */
    override suspend fun invoke(event: AdRewardedEvent) {
        controller.adLogger.logDebug("[AdRewarded][event] ${event.javaClass.simpleName}")
    }
}
