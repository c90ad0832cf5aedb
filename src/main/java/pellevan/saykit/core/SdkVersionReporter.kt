package pellevan.saykit.core

import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinSdk
import pellevan.applovin.adapters.SdkVersions

/**
 * Sends one event per bundled SDK, with the version string carried in params, so analytics can
 * tell which network versions a build shipped with.
 */
class SdkVersionReporter internal constructor(
    private val delegate: SdkVersionReporterDependencies,
) : SdkVersionReporterDependencies by delegate {
    fun reportSdkVersions() {
        // The "android" marker is stripped so the Adjust version is only the bare version text.
        // Every occurrence is removed, not just a prefix.
        delegate.eventLogger.sendEvent("sdk_adjust", params = Adjust.getSdkVersion().replace("android", ""))
        delegate.eventLogger.sendEvent("sdk_applovin", params = AppLovinSdk.VERSION)
        // The remaining versions come from the adapters' SdkVersions table. The order of calls
        // only fixes the order in which the events are sent.
        delegate.eventLogger.sendEvent("sdk_adcolony", params = SdkVersions.getAdColony())
        delegate.eventLogger.sendEvent("sdk_admob", params = SdkVersions.getGoogle())
        delegate.eventLogger.sendEvent("sdk_amazon", params = SdkVersions.getAmazon())
        delegate.eventLogger.sendEvent("sdk_bidmachine", params = SdkVersions.getBidMachine())
        delegate.eventLogger.sendEvent("sdk_bytedance", params = SdkVersions.getPangle())
        delegate.eventLogger.sendEvent("sdk_chartboost", params = SdkVersions.getChartBoost())
        delegate.eventLogger.sendEvent("sdk_facebook", params = SdkVersions.getFacebook())
        delegate.eventLogger.sendEvent("sdk_fyber", params = SdkVersions.getFyber())
        delegate.eventLogger.sendEvent("sdk_inmobi", params = SdkVersions.getInMobi())
        delegate.eventLogger.sendEvent("sdk_ironsource", params = SdkVersions.getIronSource())
        delegate.eventLogger.sendEvent("sdk_mintegral", params = SdkVersions.getMintegral())
        delegate.eventLogger.sendEvent("sdk_ogury", params = SdkVersions.getOgury())
        delegate.eventLogger.sendEvent("sdk_saypromo", params = SdkVersions.getSayPromo())
        delegate.eventLogger.sendEvent("sdk_smaato", params = SdkVersions.getSmaato())
        delegate.eventLogger.sendEvent("sdk_unity", params = SdkVersions.getUnity())
        delegate.eventLogger.sendEvent("sdk_vungle", params = SdkVersions.getVungle())
    }
}
