/*
 * Each getter reads `.value` on an AppServiceLocator lazy, so the first call builds that service
 * and later calls get the same instance; this object caches nothing itself.
 */
package pellevan.saykit.core

import pellevan.shared.common.AppInfo
import pellevan.shared.common.DateTimeFormatter

/**
 * What CatalogueUrlBuilder takes, each read from the locator.
 */
internal object CatalogueServices : AppServices {
    /**
     * The first call builds the StateHolder through StateHolderFactory, since that lazy is created
     * in AppServiceLocator.
     */
    override fun getSdkState(): StateHolder = AppServiceLocator.sdkState.value
    override fun getTracker(): ScopedDelegate = AppServiceLocator.tracker.value
    override fun getFiles(): SayKitTimes = AppServiceLocator.files.value
    override fun getDeviceInfo(): DeviceInfo = AppServiceLocator.deviceInfo.value
    override fun getAppInfo(): AppInfo = AppServiceLocator.appInfo.value
    override fun getCountryCode(): CountryCode = AppServiceLocator.countryCode.value
    override fun getDateTimeFormatter(): DateTimeFormatter = AppServiceLocator.dateTimeFormatter.value
    override fun getDeviceId(): ValueHolder = AppServiceLocator.deviceId.value
    override fun getSessionInfo(): SdkVersionInfo = AppServiceLocator.sessionInfo.value
    /**
     * getConfig returns ServiceLocator's language settings lazy, which AppServiceLocator exposes
     * as config.
     */
    override fun getConfig(): Config = AppServiceLocator.config.value
    override fun getRamInfo(): RamInfoProvider = AppServiceLocator.ramInfo.value
    override fun getAdvertisingIdSource(): AdvertisingIdSource = AppServiceLocator.advertisingIdSource.value
    override fun getMediation(): EmptyState = AppServiceLocator.mediation.value
}
