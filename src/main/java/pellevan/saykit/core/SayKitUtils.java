package pellevan.saykit.core;

import java.util.Locale;
import java.util.UUID;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import okhttp3.HttpUrl;

import pellevan.saykit.SayKitLanguage;
import pellevan.shared.common.AppInfo;
import pellevan.shared.manager.JsonManager;
import pellevan.shared.platform.CurrentDuration;
import pellevan.shared.platform.SystemInfo;

public final class SayKitUtils {
    public static final int STABILITY;
    private static final String SUPPORT_REFERRER_KEY;

    static {
        STABILITY = 0;
        SUPPORT_REFERRER_KEY = "SAYKIT_INSTALL_REFERRER_SENT";
    }

    private SayKitUtils() {
    }

    public static int getTotalRamMb() {
        return ((RamInfoProvider) ServiceLocator.getRamInfo().getValue()).getTotalRamMb();
    }

    public static int getFreeRamMb() {
        return ((RamInfoProvider) ServiceLocator.getRamInfo().getValue()).getFreeRamMb();
    }

    public static String getPrivacyPolicyUrl() {
        ServiceLocator.getConfig().getValue();
        SayKitLanguage language = SayKitLanguage.Companion.create(Locale.getDefault().getLanguage());
        // An unknown or unsupported locale counts as English; only Chinese gets the cn policy
        // page.
        return (language == null ? SayKitLanguage.English : language) == SayKitLanguage.Chinese ? "https://site.example/privacy-policy-cn" : "https://site.example/privacy-policy";
    }

    public static String getVersionWithSegment() {
        return RemoteConfig.getRemoteConfig().getRuntime().getSegment() == 0 ? ((AppInfo) ServiceLocator.getAppInfo().getValue()).getVersion().getName() : ((AppInfo) ServiceLocator.getAppInfo().getValue()).getVersion().getName() + "." + RemoteConfig.getRemoteConfig().getRuntime().getSegment();
    }

    public static final void markInstallReferrerSent() {
        // Once set to 1, runStartupTasks no longer schedules the install referrer task.
        PreferencesProvider.INSTANCE.putInt(SUPPORT_REFERRER_KEY, 1);
    }

    public static void sendStartupDeviceInfo() {
        ServiceLocator.getSayKitTimes().getValue();
        // A zero first-start timestamp means none was saved; the current time is stored as whole
        // seconds cast to int.
        if (Duration.equals_impl0(SayKitTimes.getFirstStartTimestamp(), Duration.Companion.getZERO_UwyO8pc())) {
            ServiceLocator.getSayKitTimes().getValue();
            long now = ((CurrentDuration) ServiceLocator.getCurrentDuration().getValue()).getValue_UwyO8pc();
            PreferencesProvider.INSTANCE.putInt("SAYKIT_FIRST_START_TIMESTAMP", (int) Duration.getInWholeSeconds_impl(now));
        }

        FacebookTracker.initializeFacebook();
        ((ConsentSource) ServiceLocator.getConsentSource().getValue()).grantLegitimateInterest();

        // If system info serialization throws, the error is logged and device_info is skipped;
        // startup goes on.
        deviceInfoBlock: {
            String deviceInfo;
            try {
                deviceInfo = ((JsonManager) ServiceLocator.getJsonManager().getValue()).serializeSystemInfoToString();
            } catch (Throwable e) {
                int level = DebugFlag.level;
                String message = e.getMessage();
                DebugFlag.log(message == null ? "" : message);
                break deviceInfoBlock;
            }

            // An empty serialization sends no event.
            if (deviceInfo.length() > 0) {
                AnalyticsEvent.sendEvent(
                        AnalyticsEvent.INSTANCE,
                        "device_info",
                        0,
                        0,
                        0,
                        0,
                        deviceInfo,
                        null,
                        null,
                        3582
                );
            }
        }

        if (RemoteConfig.getRemoteConfig().getSettings().getAnr_service_enabled() == 1) {
            int code = RemoteConfig.getRemoteConfig().getSettings().getAnr_service_type();
            AnrServiceType serviceType;
            // Maps the configured code to a service type; a code matching no type passes null.
            if (code == AnrServiceType.getCode(AnrServiceType.AdsAll)) {
                serviceType = AnrServiceType.AdsAll;
            } else if (code == AnrServiceType.getCode(AnrServiceType.AdsAllOrGameBackground)) {
                serviceType = AnrServiceType.AdsAllOrGameBackground;
            } else if (code == AnrServiceType.getCode(AnrServiceType.AdsBackground)) {
                serviceType = AnrServiceType.AdsBackground;
            } else if (code == AnrServiceType.getCode(AnrServiceType.AdsBackgroundAndGameBackground)) {
                serviceType = AnrServiceType.AdsBackgroundAndGameBackground;
            } else if (code == AnrServiceType.getCode(AnrServiceType.All)) {
                serviceType = AnrServiceType.All;
            } else {
                serviceType = code == AnrServiceType.getCode(AnrServiceType.GameBackground) ? AnrServiceType.GameBackground : null;
            }

            ((AnrTracker) ServiceLocator.getAnrTracker().getValue())
                    .scheduleAnrCheck(
                            DurationKt.toDuration(RemoteConfig.getRemoteConfig().getSettings().getAnr_service_timeout(), DurationUnit.SECONDS),
                            serviceType
                    );
        }
    }

    public static void runStartupTasks() {
        // The referrer task is scheduled only until the sent flag is marked.
        if (PreferencesProvider.INSTANCE.getInt(SUPPORT_REFERRER_KEY) == 0) {
            ((ScheduledRunner) ServiceLocator.getScheduledRunner().getValue()).runOnMainThread(InstallReferrerTask.INSTANCE);
        }

        ((InstallerTracker) ServiceLocator.getInstallerTracker().getValue()).reportPlayStore();
        ((ExitEventReporter) ServiceLocator.getExitEventReporter().getValue()).reportAppExit();
    }

    public static String buildSupportUrl(String extra) {
        // A fresh id on each call is sent as requestId and returned, so the caller can match it to
        // the opened page.
        String requestId = UUID.randomUUID().toString();
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("site.example");
        builder.addPathSegment("gamesupport");
        ServiceLocator.getEmptyState().getValue();
        builder.addQueryParameter("app", RemoteConfig.getAppConfig().getAppKey());
        String value = ((ValueHolder) ServiceLocator.getDeviceId().getValue()).getValue();
        builder.addQueryParameter("device_id", value);
        String deviceName = ((DeviceInfo) ServiceLocator.getDeviceInfo().getValue()).getDeviceName();
        builder.addQueryParameter("device_name", deviceName);
        String deviceOs = ((DeviceInfo) ServiceLocator.getDeviceInfo().getValue()).getDeviceOs();
        builder.addQueryParameter("device_os", deviceOs);
        builder.addQueryParameter("extra", extra);
        String idfa = ((AdsLoader) ServiceLocator.getAdsLoader().getValue()).getIdfa();
        builder.addQueryParameter("idfa", idfa);
        ServiceLocator.getConfig().getValue();
        String language = Locale.getDefault().getLanguage();
        builder.addQueryParameter("lng", language);
        builder.addQueryParameter("requestId", requestId);
        ServiceLocator.getSessionInfo2().getValue();
        builder = HttpUrlParams.addIntParam(builder, "saykit", 2023120500);
        ServiceLocator.getScopedDelegate().getValue();
        builder = HttpUrlParams.addIntParam(builder, "segment", ConfigHolder.getRuntimeConfig().getRuntime().getSegment());
        // Calls refreshSessionId, so each support request may change the session id.
        String session = ((SessionManager2) ServiceLocator.getSessionManager2().getValue()).refreshSessionId();
        builder.addQueryParameter("session", session);
        String version = ((AppInfo) ServiceLocator.getAppInfo().getValue()).getVersion().getName();
        builder.addQueryParameter("version", version);
        HttpUrl supportUrl = builder.build();
        String url = supportUrl.toString();
        // The full URL is logged as a support_page event before it is opened in the browser.
        EventDefaults.sendEvent(
                (EventReporter) ServiceLocator.getEventReporter().getValue(),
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
        ((ExternalBrowser) ServiceLocator.getExternalBrowser().getValue()).openUrl(url);
        return requestId;
    }

    public static int calculateBackgroundBannerSize() {
        int bannerHeight = AdsMediator.getAdFormat().getSize().getHeight();
        int padding = RemoteConfig.getRemoteConfig().getAds_settings().getBanner_bg_padding();
        ((Logger) ServiceLocator.getLogger().getValue()).logDebug("[PlatformManager][backgroundBannerSize] bannerHeightDp=" + bannerHeight + ", paddingDp=" + padding);
        // Negative height or padding counts as zero before summing.
        int clampedHeight = Math.max(0, bannerHeight);
        int heightDp = Math.max(0, padding) + clampedHeight;
        SystemInfo systemInfo = (SystemInfo) ServiceLocator.getSystemInfo().getValue();
        // dp to px: scale by the screen density relative to the 160 dpi baseline
        int heightPx = systemInfo.calculateScreen().getDpi() * heightDp / 160;
        ((Logger) ServiceLocator.getLogger().getValue()).logDebug("[PlatformManager][backgroundBannerSize] heightDp=" + heightDp + ", heightPx=" + heightPx);
        return heightPx;
    }
}
