/*
 * Applies live configuration updates. Each ad event is sent as a ping through liveUpdatesStorage.
 * The reply runs new settings commands, updates the timer and passes on ad limits. State starts
 * from the stored payload at construction and is saved back after each reply. Results go out on
 * updatesFlow as a DurationSeconds value for the timer or a TimeRange for the ad config. A Mutex
 * lets only one liveUpdateStep touch this state at a time.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LiveUpdatesInteractor internal constructor(
    private val delegate: ServiceOwner,
) : LiveUpdates, ServiceOwner by delegate {

    private var updateSource: Price? = null

    private val mutex = Mutex()

    /**
     * enabled is never persisted: saveHashes stores only the timer and the hashes, so each new
     * instance starts enabled.
     */
    private var enabled = true
    /**
     * The 15-second default holds until a stored payload or a reply replaces it.
     */
    private var timer: Duration = 15.toDuration(DurationUnit.SECONDS)
    private var hashes: List<Int> = listOf()

    /**
     * The flow has no replay and no buffer, so values emitted while nobody collects are lost. Each
     * emit suspends until current subscribers take the value.
     */
    val updatesFlow = MutableSharedFlow<Any>()

    init {
        loadHashes()
        val message = "[LiveUpdates][Interactor] enabled=$enabled, timer=$timer, hashes=$hashes"
        logger.logDebug(message)
    }

    private fun loadHashes() {
        liveUpdatesStorage.getPayload()?.let {
            hashes = it.commandHashes
            timer = DurationSeconds.seconds(it.config.timer.rawValue).seconds
        }
    }

    private fun saveHashes() {
        ConfigPayload(
            ConfigPayload.TimerConfig(
                DurationSeconds.durationValue(timer.inWholeSeconds)
            ),
            hashes,
        )
            .let {
                liveUpdatesStorage.savePayload(it)
            }
    }

    /**
     * Emits the timer in whole seconds, or 0 when disabled or not positive. For example, enabled
     * with 15 s emits 15, and disabled emits 0.
     */
    private suspend fun emitTimerTick() {
        updatesFlow.emit(
            DurationSeconds.singleValue(if (enabled && timer > Duration.ZERO) timer.inWholeSeconds else 0)
        )
    }

    suspend fun emitAdConfig(adConfig: LiveUpdateReply.AdConfig?) {
        if (adConfig == null) return

        val interstitialMinPlayingTime = adConfig.interstitialMinPlayingTime.rawValue
        val interstitialTimeout = adConfig.interstitialTimeout.rawValue
        logger.logDebug("[LiveUpdates][Interactor][adConfig] interstitialMinPlayingTime=$interstitialMinPlayingTime, interstitialTimeout=$interstitialTimeout")
        // The ad config always goes out with 0 as its third TimeRange field.
        updatesFlow.emit(
            TimeRange(interstitialMinPlayingTime, interstitialTimeout, 0)
        )
    }

    private fun applyUpdates(commands: List<LiveUpdateReply.Command>) {
        for (command in commands) {
            // Known hashes are skipped, and hashes is stored across instances, so a command runs
            // at most once. A hash repeated within one reply is also applied only once, because it
            // is added right after the command runs.
            if (hashes.contains(command.hash))
                continue

            settings.applyCommand(command)

            hashes += command.hash
        }
    }

    private suspend fun emitConfig(config: LiveUpdateReply.TimerConfig?) {
        if (config == null) return

        // Both fields are overwritten before the emit, so the emitted value follows the new config
        // by the same rule as emitTimerTick.
        enabled = config.enabled.isEnabled
        timer = DurationSeconds.seconds(config.timer.rawValue).seconds

        logger.logDebug("[LiveUpdates][Interactor][config] enabled=$enabled, timer=$timer")

        updatesFlow.emit(
            DurationSeconds.singleValue(if (enabled && timer > Duration.ZERO) timer.inWholeSeconds else 0)
        )
    }

    /**
     * Pings the live server for the event and applies its reply: new commands once each, the
     * timer config and the ad config; then the state is stored.
     */
    override suspend fun liveUpdateStep(event: AdEvent) = mutex.withLock {
        // Only an IntLoadEvent carries placement and load time; every other event pings with null
        // data.
        val data = (event as? IntLoadEvent)?.let { NamedValue(it.placement, it.loadTime) }
        // Without a reply the current timer goes on, so the next tick pings again.
        val reply = liveUpdatesStorage.ping(LabeledData(event.name, data)) ?: return@withLock emitTimerTick()
        // Commands run first, then the timer and ad config, and only then is state saved. If an
        // emit throws, saveHashes is not reached.
        applyUpdates(reply.commands)
        emitConfig(reply.config)
        emitAdConfig(reply.adConfig)
        saveHashes()
    }
}
