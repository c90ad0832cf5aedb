/*
 * Routes analytics to three sinks taken from ServiceLocator: the Facebook app-events logger, the
 * Firebase analytics wrapper, and the crash reporter's keys and logs. trackPurchase,
 * logFacebookEvent and trackEventWithValue need initializeFacebook to have run first; otherwise
 * they only send an em_error event. The Firebase and crash-reporter calls have no such guard. Ad
 * impressions also feed FacebookPurchaseManager, which can call back into trackPurchase.
 */
package pellevan.saykit.core

import android.os.Bundle
import com.facebook.FacebookSdk
import pellevan.applovin.adapters.SdkVersions
import pellevan.saykit.core.ServiceLocator.crashReporter
import pellevan.saykit.core.ServiceLocator.currentDateTime
import pellevan.saykit.core.ServiceLocator.deviceInfo
import pellevan.saykit.core.ServiceLocator.extraInfo
import pellevan.saykit.core.ServiceLocator.facebookEventLogger
import pellevan.saykit.core.ServiceLocator.facebookInitializer
import pellevan.saykit.core.ServiceLocator.firebaseAnalytics
import pellevan.saykit.core.ServiceLocator.sessionInfo

object FacebookTracker {

    /**
     * Set only by initializeFacebook and never reset; the Facebook-bound methods read it as their
     * guard.
     */
    private var initialized = false

    /**
     * The results of the first two calls are discarded. Crash reports are then tagged with the
     * device name, the start time and two version strings.
     */
    fun logStartupEvents() {
        appEventsLogger()
        eventSender()
        logger().setCustomKey("device", deviceInfo().value.deviceName)
        logger().setCustomKey("start_time", currentDateTime().value.value)
        logger().setCustomKey("saykit_version", sessionInfo().value.sdkVersion)
        logger().setCustomKey("saypromo_version", extraInfo().value.promoVersion)
    }

    /**
     * Returns the Facebook SDK's own state, which can differ from the initialized flag that
     * initializeFacebook sets.
     */
    fun isFacebookInitialized(): Boolean {
        val initializer = facebookInitializer().value
        return FacebookSdk.isInitialized()
    }

    fun initializeFacebook() {
        // Having both revenue sources enabled is reported as an error, but initialization still
        // continues.
        if (RemoteConfig.config().runtime.fb_purchase_iap_revenue == 1 &&
            RemoteConfig.config().runtime.fb_purchase_ads_revenue == 1
        ) {
            AnalyticsEvent.sendEvent("em_error", stageName = "Facebook is trying to send inapp and ad revenue in purchase event.")
        }

        DebugFlag.log("Pinging Facebook")
        facebookInitializer().value.initializeSdk()
        appEventsLogger().logEvent(null, "fb_mobile_activate_app")
        // If initializeSdk throws, this line is never reached, so the guarded methods keep sending
        // em_error.
        initialized = true
    }

    /**
     * Stores eventInfo as a Firebase user property keyed by eventName; no event is logged.
     */
    fun trackCustomEvent(eventName: String, eventInfo: String) {
        eventSender().setUserProperty(eventName, eventInfo)
    }

    fun logEvent(eventName: String) {
        val params = Bundle()
        params.putString("extra", "")
        eventSender().logEventBundle(params, eventName)
    }

    fun logFacebookEvent(eventName: String) {
        if (!initialized) {
            AnalyticsEvent.sendEvent("em_error", stageName = "Facebook is not initialized. trackFacebookEvent:$eventName")
            return
        }

        val params = Bundle()
        params.putString("extra", "")
        appEventsLogger().logEvent(params, eventName)
    }

    fun logValueEvent(eventName: String, eventValue: Float, parameters: Bundle?) {
        // A bundle passed in by the caller is changed in place when a value is added to it.
        val bundle = parameters ?: Bundle()

        // Zero means no value: eventValue 0f leaves out the key, while 2.5f adds value=2.5.
        if (eventValue != 0f) {
            bundle.putFloat("value", eventValue)
        }

        eventSender().logEventBundle(bundle, eventName)
    }

    fun logMessage(message: String) {
        logger().log(message)
    }

    fun logException(exception: Throwable) {
        logger().recordException(exception)
    }

    fun logKeyValue(key: String, value: String) {
        logger().setCustomKey(key, value)
    }

    /**
     * When the flag is not set, only an em_error event carrying the revenue is sent. After a
     * purchase is logged, the logger is flushed.
     */
    fun trackPurchase(revenue: Float, currency: String) {
        if (!initialized) {
            AnalyticsEvent.sendEvent("em_error", stageName = "Facebook is not initialized. trackFacebookPurchaseEvent:$revenue")
            return
        }

        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_currency", currency)

        appEventsLogger().logValueEvent(
            "fb_mobile_purchase",
            revenue.toDouble(),
            params
        )
        appEventsLogger().flush()
    }

    /**
     * Revenue goes to FacebookPurchaseManager first, whatever the Firebase switches below say.
     */
    fun trackAdImpression(adSource: String, adUnitName: String, adFormat: String, revenue: Float) {
        FacebookPurchaseManager.addPendingRevenue(revenue)
        // The Firebase ad_impression event needs the switch at 0 and revenue above 0. A full_data
        // value of 1 adds the format, platform, source and unit name.
        if (RemoteConfig.config().runtime.disable_firebase_ad_impression == 0 && revenue > 0) {
            val params = Bundle()
            params.putDouble("value", revenue.toDouble())
            params.putString("currency", "USD")

            if (RemoteConfig.config().runtime.firebase_ad_impression_full_data == 1) {
                params.putString("ad_format", adFormat)
                params.putString("ad_platform", "appLovin")
                params.putString("ad_source", adSource)
                params.putString("ad_unit_name", adUnitName)
            }
            eventSender().logEventBundle(params, "ad_impression")
        }
    }

    fun trackAdsEarnings(value: Float) {
        val params = Bundle()
        params.putFloat("value", value)
        params.putString("currency", "USD")

        eventSender().logEventBundle(params, "ads_earnings")
    }

    fun trackEventWithValue(eventName: String, value: Float, parameters: Bundle?) {
        if (!initialized) {
            AnalyticsEvent.sendEvent("em_error", stageName = "Facebook is not initialized. trackFacebookEvent:$eventName")
            return
        }

        // A value of 0f logs a plain event; any other value, negatives included, logs a value
        // event.
        if (value == 0f) {
            appEventsLogger().logEvent(parameters, eventName)
        } else {
            appEventsLogger().logValueEvent(eventName, value.toDouble(), parameters)
        }
    }

    private fun appEventsLogger(): FacebookEventLogger {
        return facebookEventLogger().value
    }

    private fun eventSender(): FirebaseAnalyticsWrapper {
        return firebaseAnalytics().value
    }

    private fun logger(): CrashReporter {
        return crashReporter().value
    }
}
