package pellevan.saykit.core

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The startup steps ServiceLocator.initialize launches off the calling thread, in order.
 */
internal suspend fun runStartup() {
    ServiceLocator.logger().value.logDebug("[ServiceLocator][runStartup]")
    // The advertising id every event carries, loaded before the first one is sent.
    ServiceLocator.advertisingIdManager().value.getOrLoad()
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
    // Set before the user id sync below, from the settings read after the remote config refresh.
    ServiceLocator.playerIdHolder().value.value = RemoteConfig.settings().playerId
    AnalyticsServices.userIdSync.value.sync()
    FacebookPurchaseManager.trackPendingRevenue()
    PowerManagerHelper.disableDevicePowerManager()
    // The argument 1 is passed as is.
    AnalyticsEvent.trackSaykitLoaded(1)
    // misc
    ServiceLocator.repository().value.start(ServiceLocator.coroutineScope().value)
    // Builds the startup coroutine and invokes it at once. If that call suspends, it holds up
    // every step after it.
    StartupCoroutine()()
    // The catalogue page is preloaded on the main thread, without holding up the steps after it.
    val disableCatalogueCache = ConfigHolder.config().runtime.disable_say_catalogue_cache == 1
    // The url is built here, before the launch, so the launched block only hands it to the
    // catalogue.
    val catalogueUrl = AppServiceLocator.catalogueUrlBuilder.value.buildCatalogueUrl(disableCatalogueCache).toString()
    // launch does not wait, so the consent steps below start while the catalogue may still be
    // loading.
    ServiceLocator.scope.value.launch(ServiceLocator.dispatchers.value.mainDispatcher) {
        ServiceLocator.catalogueManagerWrapper().value.initCatalogue(catalogueUrl, disableCatalogueCache)
    }

    // consent: the language events, a start from a push, then the consent (which waits for the
    // player's answer) and, once it is answered, the notification permission unless the game asks itself.
    ServiceLocator.languageSettings.value.sendLanguageToServer()
    ServiceLocator.notificationTracker.value.reportNotificationStart()
    GdprConsentManager.requestConsentIfNeeded()
    // withContext waits for the request to return, so the ads below initialize only after it. The
    // permission is asked only when the game has not taken it over.
    if (!RemoteConfig.settings.customNotificationRequest) withContext(ServiceLocator.dispatchers.value.mainDispatcher) { NotificationManager.requestPermission() }

    // ads: the game's ad units, else the config's; the B2B unit that disable_max_cache pairs with the
    // rewarded one is the interstitial's.
    with(ConfigHolder.config().ads_settings) {
        // Each game unit falls back to the config's only when it is null; an empty string is kept.
        val settings = RemoteConfig.settings()
        val interstitial = settings.interstitialAdUnitId ?: maxsdk_interstitial_id
        AdsMediator.initialize(settings.bannerAdUnitId ?: maxsdk_banner_id, interstitial, settings.rewardedAdUnitId ?: maxsdk_rewarded_id, interstitial)
    }
}
