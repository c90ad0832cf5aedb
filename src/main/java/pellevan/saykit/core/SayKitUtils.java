/*
 * Static helpers that read services from ServiceLocator and settings from ConfigHolder and
 * RemoteConfig. They cover RAM figures, links and version strings, startup reporting, install
 * referrer bookkeeping, the support page and the size of the banner background. Startup work saves
 * the first-start time when none is stored, starts Facebook and consent, sends device_info, and
 * schedules the ANR check when settings enable it. The install referrer is requested only while
 * the int stored under SUPPORT_REFERRER_KEY is 0.
 */
package pellevan.saykit.core;

import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import okhttp3.HttpUrl;

import pellevan.saykit.SayKitLanguage;
import pellevan.shared.platform.SystemInfo;

public final class SayKitUtils {
    public static final int STABILITY;
    /**
     * A stored int under this key marks the install referrer as sent; markInstallReferrerSent
     * writes 1.
     */
    private static final String SUPPORT_REFERRER_KEY;

    static {
        STABILITY = 0;
        SUPPORT_REFERRER_KEY = "SAYKIT_INSTALL_REFERRER_SENT";
    }

    private SayKitUtils() {
    }

    public static int getTotalRamMb() {
        return ServiceLocator.ramInfo().getValue().getTotalRamMb();
    }

    public static int getFreeRamMb() {
        return ServiceLocator.ramInfo().getValue().getFreeRamMb();
    }

    public static String getPrivacyPolicyUrl() {
        SayKitLanguage language = SayKitLanguage.Companion.create(Locale.getDefault().getLanguage());
        // An unrecognized language code falls back to English, so only Chinese gets the -cn page.
        return (language == null ? SayKitLanguage.English : language) == SayKitLanguage.Chinese ? "https://site.example/privacy-policy-cn" : "https://site.example/privacy-policy";
    }

    public static String getVersionWithSegment() {
        // Segment 0 gives the plain version name; any other segment is appended, so version 1.4
        // with segment 3 gives 1.4.3.
        return ConfigHolder.config().getRuntime().getSegment() == 0 ? ServiceLocator.appInfo().getValue().getVersion().getName() : ServiceLocator.appInfo().getValue().getVersion().getName() + "." + ConfigHolder.config().getRuntime().getSegment();
    }

    public static final void markInstallReferrerSent() {
        AdsRevenueTracker.putInt(SUPPORT_REFERRER_KEY, 1);
    }

    public static void sendStartupDeviceInfo() {
        ServiceLocator.sayKitTimes().getValue();
        // A zero timestamp means none is stored yet, so the current time in whole seconds is
        // saved.
        if (SayKitTimes.getFirstStartTimestamp() == DurationKt.toDuration(0, DurationUnit.SECONDS)) {
            ServiceLocator.sayKitTimes().getValue();
            long now = ServiceLocator.currentDuration().getValue().getValue_UwyO8pc();
            AdsRevenueTracker.putInt("SAYKIT_FIRST_START_TIMESTAMP", (int) Durations.inWholeSeconds(now));
        }

        FacebookTracker.INSTANCE.initializeFacebook();
        ServiceLocator.consentSource().getValue().grantLegitimateInterest();

        // A labeled block: if serialization fails, the error is logged through DebugFlag and
        // device_info is skipped, while the ANR setup below still runs.
        deviceInfoBlock: {
            String deviceInfo;
            try {
                deviceInfo = ServiceLocator.jsonManager().getValue().serializeSystemInfoToString();
            } catch (Throwable e) {
                String message = e.getMessage();
                DebugFlag.log(message == null ? "" : message);
                break deviceInfoBlock;
            }

            // An empty serialization sends nothing.
            if (deviceInfo.length() > 0) {
                AnalyticsEvent.INSTANCE.sendEvent(
                        "device_info",
                        0,
                        0,
                        0,
                        0,
                        deviceInfo,
                        "",
                        ""
                );
            }
        }

        if (ConfigHolder.config().getSettings().getAnr_service_enabled() == 1) {
            int code = ConfigHolder.config().getSettings().getAnr_service_type();
            AnrServiceType serviceType;
            // Maps the configured code to its AnrServiceType; an unknown code passes null to
            // scheduleAnrCheck.
            if (code == AnrServiceType.AdsAll.getCode()) {
                serviceType = AnrServiceType.AdsAll;
            } else if (code == AnrServiceType.AdsAllOrGameBackground.getCode()) {
                serviceType = AnrServiceType.AdsAllOrGameBackground;
            } else if (code == AnrServiceType.AdsBackground.getCode()) {
                serviceType = AnrServiceType.AdsBackground;
            } else if (code == AnrServiceType.AdsBackgroundAndGameBackground.getCode()) {
                serviceType = AnrServiceType.AdsBackgroundAndGameBackground;
            } else if (code == AnrServiceType.All.getCode()) {
                serviceType = AnrServiceType.All;
            } else {
                serviceType = code == AnrServiceType.GameBackground.getCode() ? AnrServiceType.GameBackground : null;
            }

            // The configured timeout is read as a count of seconds.
            ServiceLocator.anrTracker().getValue()
                    .scheduleAnrCheck(
                            DurationKt.toDuration(ConfigHolder.config().getSettings().getAnr_service_timeout(), DurationUnit.SECONDS),
                            serviceType
                    );
        }
    }

    public static void recordInstallReferrer() {
        // This method posts the task only while the flag is 0 and does not set the flag itself;
        // markInstallReferrerSent does that.
        if (AdsRevenueTracker.getInt(SUPPORT_REFERRER_KEY) == 0) {
            ServiceLocator.scheduledRunner().getValue().runOnMainThread(InstallReferrerTask.INSTANCE);
        }
    }

    /**
     * Runs in order: the referrer check, the play_store report, then the app exit report.
     */
    public static void runStartupTasks() {
        recordInstallReferrer();

        ServiceLocator.installerTracker().getValue().reportPlayStore();
        ServiceLocator.exitEventReporter().getValue().reportAppExit();
    }

    /**
     * Builds the support page URL, reports it, opens it in the external browser, and returns the
     * random request id that the URL carries.
     */
    public static String buildSupportUrl(String extra) {
        String requestId = UUID.randomUUID().toString();
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("site.example");
        builder.addPathSegment("gamesupport");
        builder.addQueryParameter("app", RemoteConfig.INSTANCE.settings().getAppKey());
        String value = ServiceLocator.userId().getValue().getValue();
        builder.addQueryParameter("device_id", value);
        String deviceName = ServiceLocator.deviceInfo().getValue().getDeviceName();
        builder.addQueryParameter("device_name", deviceName);
        String deviceOs = ServiceLocator.deviceInfo().getValue().getDeviceOs();
        builder.addQueryParameter("device_os", deviceOs);
        builder.addQueryParameter("extra", extra);
        String idfa = ServiceLocator.advertisingIdSource().getValue().getIdfa();
        builder.addQueryParameter("idfa", idfa);
        String language = Locale.getDefault().getLanguage();
        builder.addQueryParameter("lng", language);
        builder.addQueryParameter("requestId", requestId);
        ServiceLocator.sessionInfo().getValue();
        builder = HttpUrlParams.addIntParam(builder, "saykit", 2023120500);
        builder = HttpUrlParams.addIntParam(builder, "segment", ConfigHolder.getRuntimeConfig().getRuntime().getSegment());
        String session = ServiceLocator.session().getValue().refreshSessionId();
        builder.addQueryParameter("session", session);
        String version = ServiceLocator.appInfo().getValue().getVersion().getName();
        builder.addQueryParameter("version", version);
        HttpUrl supportUrl = builder.build();
        String url = supportUrl.toString();
        // The full URL goes out as the support_page event before the browser opens it.
        EventDefaults.sendEvent(
                ServiceLocator.eventReporter().getValue(),
                "support_page",
                false,
                false,
                null,
                null,
                0,
                0,
                0,
                url,
                null,
                3582
        );
        ServiceLocator.externalBrowser().getValue().openUrl(url);
        return requestId;
    }

    public static int calculateBackgroundBannerSize() {
        int bannerHeight = AdsMediator.getAdFormat().getSize().getHeight();
        int padding = ConfigHolder.config().getAds_settings().getBanner_bg_padding();
        ServiceLocator.logger().getValue().logDebug("[PlatformManager][backgroundBannerSize] bannerHeightDp=" + bannerHeight + ", paddingDp=" + padding);
        // A negative banner height or padding counts as 0.
        int clampedHeight = Math.max(0, bannerHeight);
        int heightDp = Math.max(0, padding) + clampedHeight;
        SystemInfo systemInfo = ServiceLocator.systemInfo().getValue();
        // dp to px: scale by the screen density relative to the 160 dpi baseline
        int heightPx = systemInfo.calculateScreen().getDpi() * heightDp / DisplayMetrics.DENSITY_DEFAULT;
        // For example, a 50 dp banner plus 10 dp padding at 480 dpi gives 480 * 60 / 160 = 180 px;
        // integer division truncates any remainder.
        ServiceLocator.logger().getValue().logDebug("[PlatformManager][backgroundBannerSize] heightDp=" + heightDp + ", heightPx=" + heightPx);
        return heightPx;
    }
}
