package pellevan.saykit.core

/**
 * The startup steps ServiceLocator.initialize launches off the calling thread, in order.
 */
internal suspend fun runStartup() {
    ServiceLocator.logger().value.logDebug("[ServiceLocator][runStartup]")
    RemoteConfigRefresher.refresh()
    // analytics
    ServiceLocator.loadTimer().value
    AnalyticsServices.uncaughtHandler.value.registerUncaughtHandler()
    AnalyticsEvent.trackAppStart()
    AnalyticsEvent.trackAppUpdate()
    AnalyticsEvent.trackVersionUpdate()
    FacebookTracker.logStartupEvents()
    SayKitUtils.sendStartupDeviceInfo()
    SayKitUtils.runStartupTasks()
    AnalyticsServices.sdkVersionReporter.value.reportSdkVersions()
    AnalyticsServices.memoryReporter.value.reportMemory()
    AnalyticsServices.firebaseClientIdHolder.value.fetchClientId()
    ServiceLocator.playerIdHolder().value.value = RemoteConfig.settings().playerId
    AnalyticsServices.userIdSync.value.sync()
    FacebookPurchaseManager.trackPendingRevenue()
    PowerManagerHelper.disableDevicePowerManager()
    AnalyticsEvent.trackSaykitLoaded(1)
    // misc
    ServiceLocator.repository().value.start(ServiceLocator.coroutineScope().value)
    StartupCoroutine()()

    // consent: the language events, a start from a push, then the consent (which waits for the
    // player's answer).
    ServiceLocator.languageSettings.value.sendLanguageToServer()
    ServiceLocator.notificationTracker.value.reportNotificationStart()
    GdprConsentManager.requestConsentIfNeeded()

    // ads: the game's ad units, else the config's; the B2B unit that disable_max_cache pairs with the
    // rewarded one is the interstitial's.
    with(ConfigHolder.config().ads_settings) {
        val settings = RemoteConfig.settings()
        val interstitial = settings.interstitialAdUnitId ?: maxsdk_interstitial_id
        AdsMediator.initialize(settings.bannerAdUnitId ?: maxsdk_banner_id, interstitial, settings.rewardedAdUnitId ?: maxsdk_rewarded_id, interstitial)
    }
}
