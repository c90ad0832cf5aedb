package pellevan.saykit.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LiveUpdatesInteractor internal constructor(
    private val delegate: LiveUpdatesDependencies,
) : LiveUpdates, LiveUpdatesDependencies by delegate {

    /**
     * Shared coroutine state is guarded by this mutex wherever callers lock it.
     */
    private var updateSource: Price? = null

    private val mutex = Mutex()

    private var enabled = true
    /**
     * The default timer is 15 seconds until a stored payload or a remote config replaces it.
     */
    private var timer: Duration = 15.toDuration(DurationUnit.SECONDS)
    private var hashes: List<Int> = listOf()

    val updatesFlow = MutableSharedFlow<Any>()

    init {
        val message = "[LiveUpdates][Interactor] enabled=$enabled, timer=$timer, hashes=$hashes"
        logger.logDebug(message)
    }

    private fun loadHashes() {
        liveUpdatesStorage.getPayload()?.let {
            hashes = it.commandHashes
            // Stored values overwrite the defaults only when a payload exists. Otherwise the
            // defaults stay in place.
            timer = it.config.timer.rawValue
        }
    }

    /**
     * The current timer and applied command hashes are persisted together, so a restart skips
     * commands that were already applied.
     */
    private fun saveHashes() {
        ConfigPayload(
            ConfigPayload.TimerConfig(
                DurationValue(timer)
            ),
            hashes,
        )
            .let {
                liveUpdatesStorage.savePayload(it)
            }
    }

    private suspend fun emitTimerTick() {
        updatesFlow.emit(
            SingleValue(if (enabled && timer > Duration.ZERO) timer else Duration.ZERO)
        )
    }

    suspend fun emitAdConfig(adConfig: LiveUpdatesConfig.AdConfig?) {
        // A missing ad config emits nothing, leaving the current interstitial timings as they are.
        if (adConfig == null) return

        val interstitialMinPlayingTime = adConfig.interstitialMinPlayingTime.rawValue
        val interstitialTimeout = adConfig.interstitialTimeout.rawValue
        logger.logDebug("[LiveUpdates][Interactor][adConfig] interstitialMinPlayingTime=$interstitialMinPlayingTime, interstitialTimeout=$interstitialTimeout")
        updatesFlow.emit(
            TimeRange(interstitialMinPlayingTime, interstitialTimeout)
        )
    }

    private fun applyUpdates(commands: List<LiveUpdatesConfig.Command>) {
        for (command in commands) {
            // Hashes make commands idempotent. A command already in the list, even one repeated in
            // the same batch, is applied only once.
            if (hashes.contains(command.hash))
                continue

            settings.applyCommand(command)

            // The hash is recorded only after applyCommand returns. A command that throws is
            // therefore retried next time.
            hashes += command.hash
        }
    }

    private suspend fun emitConfig(config: LiveUpdatesConfig.TimerConfig?) {
        if (config == null) return

        // Both fields are replaced before emitting, so the emitted tick reflects the new config.
        enabled = config.enabled.flag
        timer = config.timer.rawValue

        logger.logDebug("[LiveUpdates][Interactor][config] enabled=$enabled, timer=$timer")

        updatesFlow.emit(
            SingleValue(if (enabled && timer > Duration.ZERO) timer else Duration.ZERO)
        )
    }
}
