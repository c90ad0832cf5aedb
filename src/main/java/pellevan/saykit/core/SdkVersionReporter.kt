/*
 * Sends one analytics event per bundled ad or attribution SDK, with its version string as params.
 * The Adjust and AppLovin versions come from their own SDK classes; all others come from
 * SdkVersions. Each event is named sdk_ followed by the network, and no call depends on another,
 * so the order fixes only the sending sequence.
 */
package pellevan.saykit.core

import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinSdk
import pellevan.applovin.adapters.SdkVersions

class SdkVersionReporter internal constructor(
    private val delegate: TrackerOwner,
) : TrackerOwner by delegate {
    fun reportSdkVersions() {
        // replace removes every occurrence of "android" in the Adjust version string, not only a
        // leading one.
        delegate.reporter.sendEvent("sdk_adjust", params = Adjust.getSdkVersion().replace("android", ""))
        delegate.reporter.sendEvent("sdk_applovin", params = AppLovinSdk.VERSION)
        // delegate.reporter is the same object that the delegation exposes as reporter.
        delegate.reporter.sendEvent("sdk_adcolony", params = SdkVersions.getAdColony())
        delegate.reporter.sendEvent("sdk_admob", params = SdkVersions.getGoogle())
        delegate.reporter.sendEvent("sdk_amazon", params = SdkVersions.getAmazon())
        delegate.reporter.sendEvent("sdk_bidmachine", params = SdkVersions.getBidMachine())
        // The sdk_bytedance event carries the Pangle version.
        delegate.reporter.sendEvent("sdk_bytedance", params = SdkVersions.getPangle())
        delegate.reporter.sendEvent("sdk_chartboost", params = SdkVersions.getChartBoost())
        delegate.reporter.sendEvent("sdk_facebook", params = SdkVersions.getFacebook())
        delegate.reporter.sendEvent("sdk_fyber", params = SdkVersions.getFyber())
        delegate.reporter.sendEvent("sdk_inmobi", params = SdkVersions.getInMobi())
        delegate.reporter.sendEvent("sdk_ironsource", params = SdkVersions.getIronSource())
        delegate.reporter.sendEvent("sdk_mintegral", params = SdkVersions.getMintegral())
        delegate.reporter.sendEvent("sdk_ogury", params = SdkVersions.getOgury())
        delegate.reporter.sendEvent("sdk_saypromo", params = SdkVersions.getSayPromo())
        delegate.reporter.sendEvent("sdk_smaato", params = SdkVersions.getSmaato())
        delegate.reporter.sendEvent("sdk_unity", params = SdkVersions.getUnity())
        delegate.reporter.sendEvent("sdk_vungle", params = SdkVersions.getVungle())
    }
}
