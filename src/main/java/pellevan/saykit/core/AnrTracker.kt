package pellevan.saykit.core

import kotlin.time.Duration

class AnrTracker internal constructor(private val delegate: AnrTrackerDependencies) : AnrTrackerDependencies by delegate {
    fun scheduleAnrCheck(
        timeout: Duration,
        exitPolicy: ExitPolicy?,
    ) {
        // A timeout outside the min and max bounds is reported as a warning and replaced with the
        // default, so the watchdog never starts with an out-of-range value.
        val validTimeout = if (timeout > Timeouts.maxTimeout || timeout < Timeouts.minTimeout) {
            val message = "[AnrTracker] timeout=$timeout"
            logger.logWarn(message)
            eventLogger.sendEvent("sk_warning", params = message)
            Timeouts.defaultTimeout
        } else {
            timeout
        }
        // The exit policy is captured here and used only when the watchdog fires.
        watchdog.start(validTimeout) { exception -> reportAnr(exception, exitPolicy) }
    }

    private fun reportAnr(exception: Throwable, exitPolicy: ExitPolicy?) {
        // The log, context lookup and "anr" event all happen before any exit decision. A killed
        // activity therefore still leaves the report behind.
        logger.logAnr(exception)
        val anrContextInfo = threadTracker.currentTarget()
        val isInBackground = appState.isInBackground()
        // Foreground is derived as the negation of background, so the two flags can never
        // disagree.
        val isInForeground = !isInBackground
        val stackTrace = stackTraceFormatter.format(exception)
        eventLogger.sendEvent(
            eventName = "anr",
            immediate = true,
            critical = true,
            ad = anrContextInfo.type,
            inForeground = if (isInForeground) 1 else 0,
            params = stackTrace,
            game = anrContextInfo.name,
        )
        if (exitPolicy != null) {
            // "Game" is the only context name treated as in-game. Any other name, including an ad
            // context, counts as not in game.
            val isGame = anrContextInfo.name == "Game"
            // A null policy never exits. Unlisted policies fall into the empty else branch and
            // also never exit.
            when (exitPolicy) {
                ExitPolicy.NotInGame -> {
                    if (!isGame) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                ExitPolicy.NotInGameOrBackground -> {
                    if (!isGame || isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                ExitPolicy.NotInGameInBackground -> {
                    if (!isGame && isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                ExitPolicy.InBackground -> {
                    if (isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                ExitPolicy.Always -> {
                    exit(stackTrace, anrContextInfo, isInForeground)
                }
                ExitPolicy.InGameInBackground -> {
                    if (isGame && isInBackground) {
                        exit(stackTrace, anrContextInfo, isInForeground)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * "anr_exit" is sent immediately and as critical before the activity is killed, because once
     * it is killed the event could no longer be sent.
     */
    private fun exit(stackTrace: String, anrContextInfo: ContextInfo, isInForeground: Boolean) {
        eventLogger.sendEvent(
            eventName = "anr_exit",
            immediate = true,
            critical = true,
            ad = anrContextInfo.type,
            inForeground = if (isInForeground) 1 else 0,
            params = stackTrace,
            game = anrContextInfo.name,
        )
        exitHandler.killActivity()
    }
}
