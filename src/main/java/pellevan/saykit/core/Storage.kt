/*
 * Holds the user's persisted settings in memory, loaded once from storage.json when the object is
 * first initialized. Each property setter stores the new value and then calls save. save runs on a
 * one-at-a-time dispatcher, takes a synchronized snapshot of all fields, serializes it to JSON and
 * writes the file. Failures in reading, parsing, serializing or writing are reported and
 * swallowed, so a missing or corrupt file yields a default UserState.
 */
package pellevan.saykit.core

import java.io.File
import kotlinx.coroutines.launch
import okio.buffer
import okio.source
import pellevan.saykit.SayKitLanguage
import pellevan.saykit.core.ServiceLocator.coroutineScope
import pellevan.saykit.core.ServiceLocator.crashReporter
import pellevan.saykit.core.ServiceLocator.directoryProvider
import pellevan.saykit.core.ServiceLocator.dispatcherProvider
import pellevan.saykit.core.ServiceLocator.gsonSerializer
import pellevan.saykit.core.ServiceLocator.logger
import pellevan.saykit.core.ServiceLocator.reporter
import pellevan.shared.util.trimOrNullIfBlank

internal object Storage {

    /**
     * A save takes its snapshot when it runs, not when it is scheduled, so a burst of setter calls
     * can write the same state several times.
     */
    private val dispatcher = dispatcherProvider().value.defaultDispatcher
        .limitedParallelism(1) // One save task at a time
    private val storageFile = File(directoryProvider().value.directory, "storage.json")

    /**
     * Must stay declared above the properties, because their initializers read it and
     * initialization follows declaration order.
     */
    private val userState = loadUserState()

    /**
     * Each assignment schedules a file write, even when the new value equals the old one.
     */
    @get:Synchronized @set:Synchronized
    var adsGroupPeriodEnds: Map<String, Int> = userState.adsGroupPeriodEnds
        set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var adsGroupPeriodImpressions: Map<String, Int> = userState.adsGroupPeriodImpressions
        set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var consentWasGranted: Boolean = userState.consetWasGranted
        set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var idfv: String? = userState.idfv.trimOrNullIfBlank()
        set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var premium: Boolean = userState.isPremium
        set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var playerId: String? = userState.playerId.trimOrNullIfBlank()
        set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var rateAppPopupWasShowed: Boolean = userState.rateAppPopupWasShowed
        /**
         * Outside code can only set this to true, through markRateAppPopupWasShowed.
         */
        private set(value) {
            field = value
            save()
        }

    @get:Synchronized @set:Synchronized
    var overriddenSystemLanguage: SayKitLanguage? = userState.overriddenSystemLanguage
        set(value) {
            field = value
            save()
        }

    /**
     * Synchronized on the same object as the setters, so a snapshot never mixes fields from before
     * and after a concurrent setter.
     */
    @Synchronized
    fun snapshot(): UserState {
        return UserState().apply {
            this.adsGroupPeriodEnds = Storage.adsGroupPeriodEnds
            this.adsGroupPeriodImpressions = Storage.adsGroupPeriodImpressions
            this.consetWasGranted = Storage.consentWasGranted
            this.idfv = Storage.idfv
            this.isPremium = Storage.premium
            this.overriddenSystemLanguage = Storage.overriddenSystemLanguage
            this.playerId = Storage.playerId
            this.rateAppPopupWasShowed = Storage.rateAppPopupWasShowed
        }
    }

    @Synchronized
    fun markRateAppPopupWasShowed() {
        rateAppPopupWasShowed = true
    }

    /**
     * Called while a setter still holds the object lock. launch only queues the work, so
     * serializing and writing happen after the lock is released.
     */
    private fun save() {
        coroutineScope().value.launch(dispatcher) {
            // A null from serialize means the error has already been reported, and the file is
            // left as it was.
            serialize(snapshot())?.let { writeFile(it) }
        }
    }

    fun serialize(userState: UserState): String? {
        return try {
            gsonSerializer().value.userStateToJson(userState)
        } catch (e: Throwable) {
            reportError("[Storage][serializeData]", e)
            null
        }
    }

    fun writeFile(data: String) {
        try {
            TextFileWriter.writeText(storageFile, data)
        } catch (e: Throwable) {
            reportError("[Storage][writeFile]", e)
        }
    }

    private fun loadUserState(): UserState {
        return readStorageText()?.let { storageText ->
            try {
                // A null parse result falls back to defaults, the same as a missing file or a
                // parse error.
                gsonSerializer().value.userStateFromJson(storageText) ?: UserState()
            } catch (e: Throwable) {
                reportError("[Storage][deserializeData]", e)
                UserState()
            }
        } ?: UserState()
    }

    private fun readStorageText(): String? {
        return try {
            if (storageFile.exists()) {
                storageFile.source().buffer().use { it.readString(Charsets.UTF_8) }
            } else {
                null
            }
        } catch (e: Throwable) {
            reportError("[Storage][readFile]", e)
            null
        }
    }

    /**
     * Each failure is reported three ways: a local error log, an sk_exception event carrying the
     * tag and the cause's message, and the crash reporter.
     */
    private fun reportError(message: String, cause: Throwable) {
        logger().value.logErrorWithThrowable(message, cause)
        reporter().value.sendEvent(
            "sk_exception",
            params = message,
            game = cause.message
        )
        crashReporter().value.recordException(cause)
    }
}
