/*
 * Builds and sends analytics events for game flow: levels, stages, extras, chunks, tutorial steps,
 * ad and in-app offers, and app lifecycle milestones. Each public tracker records timing or
 * progress in this object's fields, then calls the short sendEvent. That overload adds a fresh
 * session id and timestamp and calls the full sendEvent. The full sendEvent clamps the four
 * numeric params to zero or more, gathers device, app, level, currency and play-time context, adds
 * whitelist status and a sequence number, and hands everything to the events sender. Level,
 * currency, tutorial, start-count and version values are cached in fields and stored under string
 * keys through AdsRevenueTracker. A start call must come before its matching completed or failed
 * call, or the reported duration is 0.
 */
package pellevan.saykit.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import pellevan.shared.util.getOrEmpty

object AnalyticsEvent {
    private val analyticLevelKey = "SAYKIT_ANALYTIC_LEVEL"
    private val hCurrencyKey = "SAYKIT_ANALYTIC_HCURRENCY"
    private val sCurrencyKey = "SAYKIT_ANALYTIC_SCURRENCY"
    private val tutorialHistoryKey = "SAYKIT_TUTORIAL_HISTORY"
    private val tutorialStepKey = "SAYKIT_TUTORIAL_STEP"
    private val startCountKey = "SAYKIT_ANALYTIC_START_COUNT"
    private val firstInterstitialShownKey = "SAYKIT_ANALYTIC_FIRST_INTERSTITIAL_SHOWN"
    private val appVersionKey = "SAYKIT_APP_VERSION"
    private val updateAppVersionKey = "SAYKIT_UPDATE_APP_VERSION"

    /**
     * A cached level or currency of 0 or less counts as not loaded yet, so readers fetch the
     * stored key again in that case.
     */
    private var analyticLevel: Int = 0
    private var sCurrency: Int = 0
    private var hCurrency: Int = 0
    /**
     * Set to -1 after a chunk completes or fails, so a repeat completion call sends nothing until
     * trackChunkStarted runs again.
     */
    private var chunkId: Int = 0
    private var chunkStartTime = 0
    private var chunkName: String = ""
    private var levelId: Int = 0
    /**
     * Start times are whole seconds from TimeUtils.currentSeconds and are subtracted from the
     * current second to get a duration.
     */
    private var levelStartTime = 0
    private var levelExtraStartTime = 0
    private var levelExtraName: String = ""
    private var levelStageId: Int = 0
    private var levelStageStartTime = 0
    private var firstInterstitialShown: Int = 0

    /**
     * Holds the last offer second per chunk name, used to suppress repeat offer events within
     * offerCooldownSeconds.
     */
    private val interstitialOfferTimes = LinkedHashMap<String, Int>()
    private val rewardedOfferTimes = LinkedHashMap<String, Int>()
    private val offerCooldownSeconds = 5
    /**
     * Keyed by in-app event name and timed with Duration values from currentDuration, unlike the
     * two per-chunk maps above.
     */
    private val inappOfferTimes = LinkedHashMap<String, Duration>()

    /**
     * Holds the reported tutorial keys, each written as "name_step, ". trackAppStart loads this
     * value from storage.
     */
    private var tutorialHistory: String = ""
    private var tutorialStep: Int = 0
    private var startCount = 0
    /**
     * Incremented once for each event that passes the empty-name check, so the first event in a
     * process gets 1.
     */
    private val sequence = AtomicInteger()

    /**
     * trackAppStart reloads this flag from storage, so the stored 1 carries over to later runs.
     */
    fun markFirstInterstitialShown() {
        this.firstInterstitialShown = 1
        AdsRevenueTracker.putInt(this.firstInterstitialShownKey, this.firstInterstitialShown)
    }

    /**
     * Callers must pass the session id and timestamp themselves. The short overload below fills
     * them in and always sends isPriority and forceWhitelisted as false.
     */
    fun sendEvent(
        eventName: String,
        isPriority: Boolean,
        forceWhitelisted: Boolean,
        sessionId: String,
        currentTime: String,
        param1: Int,
        param2: Int,
        param3: Int,
        param4: Int,
        stageName: String,
        stageVersion: String,
        chunkName: String
    ) {
        // An empty name drops the event after a log line. No sequence number is used up in that
        // case.
        if (eventName.isEmpty()) {
            DebugFlag.log("AnalyticsEvent: trackEvent method has null eventName param.")
            return
        }
        // A negative param is logged and sent as 0. For example, param1 = -3 goes out as 0.
        var p1 = param1
        if (p1 < 0) {
            DebugFlag.log("AnalyticsEvent: {$eventName} event has param1 less than 0.")
            p1 = 0
        }
        var p2 = param2
        if (p2 < 0) {
            DebugFlag.log("AnalyticsEvent: {$eventName} event has param2 less than 0.")
            p2 = 0
        }
        var p3 = param3
        if (p3 < 0) {
            DebugFlag.log("AnalyticsEvent: {$eventName} event has param3 less than 0.")
            p3 = 0
        }
        var p4 = param4
        if (p4 < 0) {
            DebugFlag.log("AnalyticsEvent: {$eventName} event has param4 less than 0.")
            p4 = 0
        }

        val eventsSender = ServiceLocator.eventsSender().value

        // The system property saykit.events.url points the events elsewhere (e.g. a local stand-in).
        val endpoint: String = System.getProperty("saykit.events.url", "https://track.pellevan.io/events/") + RemoteConfig.settings().appKey
        val appId = ServiceLocator.appIdProvider().value.value
        val userId = ServiceLocator.userId().value.value
        val osVersion = ServiceLocator.deviceInfo().value.getDeviceOs()
        val deviceModel = ServiceLocator.deviceInfo().value.getDeviceName()

        var appVersionCode = "${ServiceLocator.appInfo().value.version.name}"
        // A remote override of 0 or more wins over the runtime segment. Only a positive segment is
        // appended: version name 1.4 with segment 2 becomes 1.4.2, while segment 0 leaves 1.4.
        val appSegment = if (RemoteConfig.settings().overrideAnalyticSegment >= 0) {
            RemoteConfig.settings().overrideAnalyticSegment
        } else {
            RemoteConfig.config().runtime.segment
        }
        if (appSegment > 0) {
            appVersionCode += ".$appSegment"
        }
        val appLevel = getAnalyticLevel()
        // A cached value of 0 or less is read from storage again on every event, so a real balance
        // of 0 costs one storage read per event.
        if (this.sCurrency <= 0)
            this.sCurrency = AdsRevenueTracker.getInt(this.sCurrencyKey)
        val sCurrency = this.sCurrency;
        if (this.hCurrency <= 0)
            this.hCurrency = AdsRevenueTracker.getInt(this.hCurrencyKey)
        val hCurrency = this.hCurrency;
        // Total play time goes out in whole seconds, converted to Int.
        val playTime = ServiceLocator.playTimeTracker().value.getTotalTime().inWholeSeconds.toInt()

        // Forced events count as whitelisted; others match by exact name or by prefix
        val isWhitelisted = if (forceWhitelisted) {
            true
        } else {
            ServiceLocator.eventFilter().value
            EventNameConstants.getEventNames().contains(eventName) || EventNameConstants.getPrefixes().any { eventName.startsWith(prefix = it) }
        }
        val sequence = this.sequence.incrementAndGet()
        val playerId = ServiceLocator.playerIdHolder().value.value

        eventsSender.sendEvent(
            endpoint,
            appId,
            userId,
            osVersion,
            deviceModel,
            appVersionCode,
            eventName,
            p1,
            p2,
            stageName,
            p3,
            p4,
            stageVersion,
            chunkName,
            appLevel,
            sCurrency,
            hCurrency,
            playTime,
            isPriority,
            isWhitelisted,
            sequence,
            sessionId,
            currentTime,
            playerId
        )
    }

    /**
     * Refreshes the session id on every call before forwarding, so each event carries the value
     * that refreshSessionId returns at that moment.
     */
    fun sendEvent(
        eventName: String,
        param1: Int = 0,
        param2: Int = 0,
        param3: Int = 0,
        param4: Int = 0,
        stageName: String = "",
        stageVersion: String = "",
        chunkName: String = ""
    ) {
        val sessionId = ServiceLocator.session().value.refreshSessionId()
        val currentTime = ServiceLocator.currentDateTime().value.value

        sendEvent(
            eventName,
            false,
            false,
            sessionId,
            currentTime,
            param1,
            param2,
            param3,
            param4,
            stageName,
            stageVersion,
            chunkName
        )
    }

    /**
     * Forwards to the short sendEvent. Here chunkName is the second positional parameter, so
     * callers can pass it right after the event name.
     */
    private fun trackEvent(
        eventName: String,
        chunkName: String = "",
        param1: Int = 0,
        param2: Int = 0,
        param3: Int = 0,
        param4: Int = 0,
        stageName: String = "",
        stageVersion: String = ""
    ) {
        sendEvent(
            eventName,
            param1,
            param2,
            param3,
            param4,
            stageName,
            stageVersion,
            chunkName
        )
    }

    /**
     * param1 is 1 when the ad is available for this chunk and param2 is 1 when an ad is loaded.
     * The chunk name is sent as stageName, or as an empty string when it is null.
     */
    private fun trackOffer(chunkName: String?, chunkVersion: String, isRewarded: Boolean) {
        val eventName: String
        var param1 = 0
        var param2 = 0
        if (isRewarded) {
            eventName = "rewarded_offer"
            param1 = if (AnalyticsTracker.isRewardedAvailable(chunkName)) 1 else 0
            param2 = if (AnalyticsTracker.isRewardedLoaded()) 1 else 0

        } else {
            eventName = "interstitial_offer"
            param1 = if (AnalyticsTracker.isInterstitialAvailable(chunkName, 0)) 1 else 0
            param2 = if (AnalyticsTracker.isInterstitialLoaded()) 1 else 0
        }
        this.sendEvent(
            eventName,
            param1 = param1,
            param2 = param2,
            stageName = chunkName ?: "",
            stageVersion = chunkVersion
        )
    }

    /**
     * Must run before trackTutorialStep, trackAppLoaded and trackSaykitLoaded, because it loads
     * the tutorial history and step and sets startCount, which those methods read. Each call adds
     * one to the stored start count: a stored 4 becomes 5.
     */
    fun trackAppStart() {
        this.tutorialHistory = AdsRevenueTracker.getString(this.tutorialHistoryKey)
        this.tutorialStep = AdsRevenueTracker.getInt(this.tutorialStepKey)

        this.startCount = AdsRevenueTracker.getInt(this.startCountKey) + 1
        AdsRevenueTracker.putInt(this.startCountKey, this.startCount)
        this.firstInterstitialShown = AdsRevenueTracker.getInt(this.firstInterstitialShownKey)

        val appVersionInt = ServiceLocator.appInfo().value.version.code
        val appVersion = appVersionInt.toString()
        // The version code is sent both as param1 and, as text, as stageName.
        this.sendEvent("android_build", appVersionInt, stageName = appVersion)

        val sessionStorage = ServiceLocator.sessionStorage().value
        val currentTime = ServiceLocator.currentDateTime().value.value
        sessionStorage.saveLastTime(currentTime)
    }

    /**
     * On the first run this only stores "name.code". A later run that finds a different stored
     * string sends app_update with the old version as stageName and the new one as stageVersion.
     * Any throwable is reported as an sk_exception event instead of being propagated.
     */
    fun trackAppUpdate() {
        try {
            val appVersion =
                "${ServiceLocator.appInfo().value.version.name}.${ServiceLocator.appInfo().value.version.code}"
            val lastAppVersion = AdsRevenueTracker.getString(appVersionKey)
            if (lastAppVersion.isEmpty()) {
                AdsRevenueTracker.putString(appVersionKey, appVersion)
            } else if (lastAppVersion != appVersion) {
                AdsRevenueTracker.putString(appVersionKey, appVersion)
                trackEvent("app_update", "", stageName = lastAppVersion, stageVersion = appVersion)
            }
        } catch (e: Throwable) {
            trackEvent("sk_exception", "", stageName = "AnalyticsEvent.trackAppUpdate exc: ${e.message}")
        }
    }

    /**
     * Works like trackAppUpdate, but compares the version with segment under its own key, so it
     * can fire when only the segment changes.
     */
    fun trackVersionUpdate() {
        try {
            val appVersion =
                SayKitUtils.getVersionWithSegment()
            val lastAppVersion = AdsRevenueTracker.getString(updateAppVersionKey)
            if (lastAppVersion.isEmpty()) {
                AdsRevenueTracker.putString(updateAppVersionKey, appVersion)
            } else if (lastAppVersion != appVersion) {
                AdsRevenueTracker.putString(updateAppVersionKey, appVersion)
                trackEvent("version_update", "", stageName = lastAppVersion, stageVersion = appVersion)
            }
        } catch (e: Throwable) {
            trackEvent("sk_exception", "", stageName = "AnalyticsEvent.trackVersionUpdate exc: ${e.message}")
        }
    }

    /**
     * Sends the load time in whole seconds and the start count, which is 0 unless trackAppStart
     * ran first.
     */
    fun trackAppLoaded() {
        val elapsedTime: Int =
            (ServiceLocator.loadTimer().value).getElapsed().inWholeSeconds.toInt()

        sendEvent("app_loaded", elapsedTime, this.startCount)
    }

    fun setHCurrency(hCurrency: Int) {
        // Persist only on change to avoid redundant writes; the in-memory value is updated either
        // way. Zero is always written, since an in-memory zero reads as not loaded yet.
        if (hCurrency != this.hCurrency || hCurrency == 0)
            AdsRevenueTracker.putInt(hCurrencyKey, hCurrency)
        this.hCurrency = hCurrency
    }

    /**
     * Uses the same write-on-change rule as setHCurrency.
     */
    fun setAnalyticLevel(analyticLevel: Int) {
        if (analyticLevel != this.analyticLevel || analyticLevel == 0)
            AdsRevenueTracker.putInt(this.analyticLevelKey, analyticLevel)
        this.analyticLevel = analyticLevel
    }

    fun setSCurrency(sCurrency: Int) {
        if (sCurrency != this.sCurrency || sCurrency == 0)
            AdsRevenueTracker.putInt(this.sCurrencyKey, sCurrency)
        this.sCurrency = sCurrency
    }

    /**
     * While the cached level is 0 or less, each call reads the stored level again. This way a
     * level saved in an earlier run is returned before any level is set.
     */
    fun getAnalyticLevel(): Int {
        if (analyticLevel <= 0)
            this.analyticLevel = AdsRevenueTracker.getInt(this.analyticLevelKey)
        return analyticLevel
    }

    fun getStartCount(): Int {
        return startCount
    }

    fun isFirstInterstitialShown(): Boolean {
        return firstInterstitialShown == 1
    }

    /**
     * param1 is the number of seconds since trackLevelStarted for the same level, or 0 when the
     * last started level differs. For example, level 7 started at second 100 and completed at
     * second 160 gives 60. The call also closes any open chunk as completed, with an empty chunk
     * version.
     */
    fun trackLevelCompleted(
        level: Int,
        playTimeSeconds: Int,
        diedCount: Int,
        chunkName: String,
        stageName: String,
        stageVersion: String
    ) {
        this.setAnalyticLevel(level)

        val levelPlayTime = TimeUtils.currentSeconds() - levelStartTime
        trackEvent(
            "level_completed",
            chunkName,
            if (levelId != level) 0 else levelPlayTime,
            playTimeSeconds,
            diedCount,
            stageName = stageName,
            stageVersion = stageVersion
        )
        trackChunkCompleted("")
        Tracker.onLevelCompleted(level)
    }

    /**
     * Extras are matched by name, not by level number. The duration is 0 unless the last
     * trackLevelExtraStarted call used the same extraName.
     */
    fun trackLevelExtraCompleted(
        playTimeSeconds: Int,
        diedCount: Int,
        extraName: String,
        stageName: String,
        stageVersion: String
    ) {
        val levelExtraPlayTime = TimeUtils.currentSeconds() - levelExtraStartTime
        trackEvent(
            "level_extra_completed",
            extraName,
            if (levelExtraName != extraName) 0 else levelExtraPlayTime,
            playTimeSeconds,
            diedCount,
            stageName = stageName,
            stageVersion = stageVersion
        )
        trackChunkCompleted("")
    }

    fun trackLevelExtraFailed(
        playTimeSeconds: Int,
        diedCount: Int,
        extraName: String,
        stageName: String,
        stageVersion: String
    ) {
        val levelExtraPlayTime = TimeUtils.currentSeconds() - levelExtraStartTime
        trackEvent(
            "level_extra_failed",
            extraName,
            if (levelExtraName != extraName) 0 else levelExtraPlayTime,
            playTimeSeconds,
            diedCount,
            stageName = stageName,
            stageVersion = stageVersion
        )
        trackChunkFailed("")
    }

    /**
     * Mirrors trackLevelCompleted, but closes any open chunk as failed and does not notify
     * Tracker.
     */
    fun trackLevelFailed(
        level: Int,
        playTimeSeconds: Int,
        diedCount: Int,
        chunkName: String,
        stageName: String,
        stageVersion: String
    ) {
        this.setAnalyticLevel(level)

        val levelPlayTime = TimeUtils.currentSeconds() - levelStartTime
        trackEvent(
            "level_failed",
            chunkName,
            if (levelId != level) 0 else levelPlayTime,
            playTimeSeconds,
            diedCount,
            stageName = stageName,
            stageVersion = stageVersion
        )
        trackChunkFailed("")
    }

    /**
     * The level goes out in param3. Stage timing is kept in its own fields, so it does not disturb
     * the level timer set by trackLevelStarted.
     */
    fun trackLevelStageStarted(level: Int, chunkName: String, stageName: String, stageVersion: String) {

        levelStageId = level
        levelStageStartTime = TimeUtils.currentSeconds()
        trackEvent("level_stage_started", chunkName, stageName = stageName, stageVersion = stageVersion, param3 = level)
    }

    /**
     * param3 carries the level number. param1 is the stage duration, or 0 when the level does not
     * match the last started stage.
     */
    fun trackLevelStageCompleted(
        level: Int,
        playTimeSeconds: Int,
        chunkName: String,
        stageName: String,
        stageVersion: String
    ) {
        val levelStagePlayTime = TimeUtils.currentSeconds() - levelStageStartTime
        trackEvent(
            "level_stage_completed",
            chunkName,
            if (levelStageId != level) 0 else levelStagePlayTime,
            playTimeSeconds,
            level,
            stageName = stageName,
            stageVersion = stageVersion
        )
        trackChunkCompleted("")
    }

    fun trackLevelStageFailed(
        level: Int,
        playTimeSeconds: Int,
        chunkName: String,
        stageName: String,
        stageVersion: String
    ) {
        val levelStagePlayTime = TimeUtils.currentSeconds() - levelStageStartTime
        trackEvent(
            "level_stage_failed",
            chunkName,
            if (levelStageId != level) 0 else levelStagePlayTime,
            playTimeSeconds,
            level,
            stageName = stageName,
            stageVersion = stageVersion
        )
        trackChunkFailed("")
    }

    /**
     * The level is sent in param3 only. Timing is keyed by extraName, not by level.
     */
    fun trackLevelExtraStarted(level: Int, extraName: String, stageName: String, stageVersion: String) {

        levelExtraName = extraName
        levelExtraStartTime = TimeUtils.currentSeconds()
        trackEvent("level_extra_started", extraName, stageName = stageName, stageVersion = stageVersion, param3 = level)
    }

    /**
     * Stores the level and its start second for the completed and failed calls to match against.
     * param1 is left at 0 on this event.
     */
    fun trackLevelStarted(
        level: Int,
        param2: Int,
        param3: Int,
        chunkName: String,
        stageName: String,
        stageVersion: String
    ) {
        this.setAnalyticLevel(level)
        levelId = level
        levelStartTime = TimeUtils.currentSeconds()
        this.trackEvent("level_started", chunkName, param2 = param2, param3 = param3, stageName = stageName, stageVersion = stageVersion)

        Tracker.onLevelStarted()
    }

    /**
     * Overwrites any chunk that is still open without reporting it. A chunkValue of 0 or less
     * means no completed or failed event will follow for this chunk.
     */
    fun trackChunkStarted(chunkName: String, chunkValue: Int, chunkVersion: String) {
        this.chunkStartTime = TimeUtils.currentSeconds()
        this.chunkId = chunkValue
        this.chunkName = chunkName

        this.sendEvent("chunk_started", chunkValue, stageName = chunkName, stageVersion = chunkVersion)
    }

    /**
     * Reports only when a chunk has a positive id and a positive start time, then sets both to -1.
     * Because of this, the unconditional calls made from the level methods send at most one event
     * per started chunk.
     */
    fun trackChunkCompleted(chunkVersion: String) {
        if (this.chunkId > 0 && this.chunkStartTime > 0) {
            val sec = TimeUtils.currentSeconds() - this.chunkStartTime
            this.sendEvent("chunk_completed", this.chunkId, sec, stageName = this.chunkName, stageVersion = chunkVersion)

            this.chunkId = -1
            this.chunkStartTime = -1
        }
    }

    /**
     * Same guard and reset as trackChunkCompleted, but sends chunk_failed.
     */
    fun trackChunkFailed(chunkVersion: String) {
        if (this.chunkId > 0 && this.chunkStartTime > 0) {
            val sec = TimeUtils.currentSeconds() - this.chunkStartTime
            this.sendEvent("chunk_failed", this.chunkId, sec, stageName = this.chunkName, stageVersion = chunkVersion)

            this.chunkId = -1
            this.chunkStartTime = -1
        }
    }

    /**
     * Each name_step pair is reported once across runs. The step counter, sent as param1, grows
     * only for new pairs: with a stored step of 2, a new pair goes out as 3. The history and
     * counter are stored after sending.
     */
    fun trackTutorialStep(tutorialName: String, tutorialStep: String) {
        val historyKey = "${tutorialName}_${tutorialStep}"

        if (!this.tutorialHistory.contains(historyKey)) {
            sendEvent("tutorial_step", ++this.tutorialStep, stageName = tutorialName, stageVersion = tutorialStep)

            this.tutorialHistory += "$historyKey, "
            AdsRevenueTracker.putString(this.tutorialHistoryKey, this.tutorialHistory)
            AdsRevenueTracker.putInt(this.tutorialStepKey, this.tutorialStep)
        }
    }

    /**
     * Sends at most one event per name in each 5-second window. Offers at 10s and 13s send only
     * the first; a third at 15s is sent again, since the gap is 5s or more.
     */
    fun trackInappOffer(eventName: String, eventParam: String) {
        val currentTime = ServiceLocator.currentDuration().value.value
        val prevOfferTime = inappOfferTimes[eventName]
        if (prevOfferTime == null || (currentTime - prevOfferTime >= offerCooldownSeconds.seconds)) {
            inappOfferTimes[eventName] = currentTime
            this.sendEvent("inapp_offer", stageName = eventName.getOrEmpty(), stageVersion = eventParam.getOrEmpty())
        }
    }

    /**
     * Per-chunk cooldown in whole seconds. The time is recorded before sending, so a suppressed
     * call does not restart the window.
     */
    fun trackInterstitialOffer(chunkName: String, chunkVersion: String) {
        val chunkOfferTime = this.interstitialOfferTimes[chunkName]
        if (chunkOfferTime == null || (TimeUtils.currentSeconds() - chunkOfferTime >= offerCooldownSeconds)) {
            this.interstitialOfferTimes[chunkName] = TimeUtils.currentSeconds()
            this.trackOffer(chunkName, chunkVersion, false)
        }
    }

    fun trackRewardedOffer(chunkName: String, chunkVersion: String) {
        val chunkOfferTime = this.rewardedOfferTimes[chunkName]
        if (chunkOfferTime == null || (TimeUtils.currentSeconds() - chunkOfferTime >= offerCooldownSeconds)) {
            this.rewardedOfferTimes[chunkName] = TimeUtils.currentSeconds()
            this.trackOffer(chunkName, chunkVersion, true)
        }
    }

    /**
     * The integer argument named stageName goes into param1, with startCount in param2 and the
     * load time in param3. All string stage fields are sent empty.
     */
    fun trackSaykitLoaded(stageName: Int) {
        val elapsedTime: Int =
            (ServiceLocator.loadTimer().value).getElapsed().inWholeSeconds.toInt()

        sendEvent("saykit_loaded", stageName, this.startCount, elapsedTime, stageName = "", stageVersion = "", chunkName = "")
    }
}
