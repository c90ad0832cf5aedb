/*
 * Watches for stalls of the app, reports each one, and may end the app depending on a policy.
 * scheduleAnrCheck checks the timeout against the bounds from Timeouts and starts the watchdog
 * with a callback. When the watchdog calls back with an exception, reportAnr logs it and sends an
 * "anr" event tagged with the current target and foreground state. It then matches the exit
 * policy, and on a match exit sends "anr_exit" before calling exitHandler.killActivity(). Logger,
 * reporter, watchdog, activityTracker, appState and exitHandler all come through the ManagerOwner
 * delegate.
 */
package pellevan.saykit.core

import kotlin.time.Duration

class AnrTracker internal constructor(private val delegate: ManagerOwner) : ManagerOwner by delegate {
    @JvmName("scheduleAnrCheck")
    fun scheduleAnrCheck(
        timeout: Duration,
        exitPolicy: AnrServiceType?,
    ) {
        // Bounds are inclusive, so a timeout equal to the minimum or maximum is kept. Anything
        // outside them is logged, sent as an sk_warning event and replaced by the default timeout,
        // not moved to the nearest bound.
        val validTimeout = if (timeout > Timeouts.getMaxTimeout() || timeout < Timeouts.getMinTimeout()) {
            val message = "[AnrTracker] timeout=$timeout"
            logger.logWarn(message)
            reporter.sendEvent("sk_warning", params = message)
            Timeouts.getDefaultTimeout()
        } else {
            timeout
        }
        // The watchdog gets whole milliseconds, so fractions of a millisecond are dropped. The
        // callback captures exitPolicy, so a report uses the policy given when the check was
        // scheduled.
        watchdog.start(validTimeout.inWholeMilliseconds) { exception -> reportAnr(exception, exitPolicy) }
    }

    private fun reportAnr(exception: Throwable, exitPolicy: AnrServiceType?) {
        logger.logAnr(exception)
        // Target and background state are read when the ANR fires, not when the check was
        // scheduled.
        val anrContextInfo = activityTracker.currentTarget
        val isInBackground = appState.isInBackground()
        val isInForeground = !isInBackground
        val stackTrace = stackTraceFormatter.format(exception)
        // The anr event goes out before any exit decision, so it is sent even when the app is then
        // ended. Foreground state is encoded as 1 or 0.
        reporter.sendEvent(
            eventName = "anr",
            immediate = true,
            critical = true,
            ad = anrContextInfo.type,
            inForeground = if (isInForeground) 1 else 0,
            params = stackTrace,
            game = anrContextInfo.name,
        )
        if (exitPolicy != null) {
            // Only a target named exactly "Game" counts as the game; every other name takes the
            // non-game side of the checks below.
            val isGame = anrContextInfo.name == "Game"
            // AdsAll exits for any non-game target. AdsAllOrGameBackground adds the game while in
            // background. AdsBackground exits only for non-game targets in background.
            // AdsBackgroundAndGameBackground exits for any target in background. All always exits.
            // GameBackground exits only for the game in background. Other values and a null policy
            // never exit.
            when (exitPolicy) {
                AnrServiceType.AdsAll -> {
                    if (!isGame) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                AnrServiceType.AdsAllOrGameBackground -> {
                    if (!isGame || isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                AnrServiceType.AdsBackground -> {
                    if (!isGame && isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                AnrServiceType.AdsBackgroundAndGameBackground -> {
                    if (isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                AnrServiceType.All -> {
                    exit(stackTrace, anrContextInfo, isInForeground)
                }
                AnrServiceType.GameBackground -> {
                    if (isGame && isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                else -> {}
            }
        }
    }

    private fun exit(stackTrace: String, anrContextInfo: NamedType, isInForeground: Boolean) {
        reporter.sendEvent(
            eventName = "anr_exit",
            immediate = true,
            critical = true,
            ad = anrContextInfo.type,
            inForeground = if (isInForeground) 1 else 0,
            params = stackTrace,
            game = anrContextInfo.name,
        )
        // The anr_exit event is sent first, so it is issued before killActivity runs.
        exitHandler.killActivity()
    }
}
