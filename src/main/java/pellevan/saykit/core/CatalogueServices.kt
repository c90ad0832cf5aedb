package pellevan.saykit.core

import pellevan.shared.common.AppInfo
import pellevan.shared.common.DateTimeFormatter

/**
 * What CatalogueUrlBuilder takes, each read from the locator. The analytics ones come from
 * ServiceLocator when called: AppServiceLocator's copies of them are null when AnalyticsServices was
 * being built as AppServiceLocator was.
 */
internal object CatalogueServices : AppServices {
    override fun getSdkState(): StateHolder = AppServiceLocator.sdkState.value
    override fun getTracker(): ScopedDelegate = AppServiceLocator.tracker.value
    override fun getFiles(): SayKitTimes = ServiceLocator.sayKitTimes().value
    override fun getDeviceInfo(): DeviceInfo = ServiceLocator.deviceInfo().value
    override fun getAppInfo(): AppInfo = AppServiceLocator.appInfo.value
    override fun getCountryCode(): CountryCode = AppServiceLocator.countryCode.value
    override fun getDateTimeFormatter(): DateTimeFormatter = AppServiceLocator.dateTimeFormatter.value
    override fun getSettingsStore(): ValueHolder = ServiceLocator.userId().value
    override fun getSessionInfo(): SessionInfo2 = ServiceLocator.sessionInfo().value
    override fun getConfig(): Config = AppServiceLocator.config.value
    override fun getRamInfo(): RamInfoProvider = ServiceLocator.ramInfo().value
    override fun getAdsLoader(): AdsLoader = ServiceLocator.adsLoader().value
    override fun getMediation(): EmptyState = AppServiceLocator.mediation.value
}
