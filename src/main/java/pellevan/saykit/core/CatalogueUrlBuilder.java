/*
 * Builds the two request URLs for the catalogue service from device, app and configuration values
 * gathered through the wrapped AppServices. buildCatalogueUrl adds memory figures, a random number
 * and a cache flag; buildTrackUrl targets the api/v1/track path with event=offer and an optional
 * source type. Both take the install date from SayKitTimes, the app key from RemoteConfig and the
 * country through a cast provider. The AppServices getters are plain pass-throughs to the
 * delegate.
 */
package pellevan.saykit.core;

import java.util.Locale;

import kotlin.random.Random;

import okhttp3.HttpUrl;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;

public final class CatalogueUrlBuilder implements AppServices {
    private final AppServices delegate;

    public final HttpUrl buildCatalogueUrl(boolean disableCache) {
        DateTimeFormatter dateTimeFormatter = this.delegate.getDateTimeFormatter();
        // The discarded getClass call has one effect: a NullPointerException if getFiles returns
        // null; the same holds for the similar calls below.
        this.delegate.getFiles().getClass();
        // The first start time, which SayKitTimes holds as a Duration in seconds, is formatted
        // here and sent further down as install_date.
        String formatDateTime = dateTimeFormatter.format_LRDsOJo(SayKitTimes.getFirstStartTimestamp());
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("catalogue.cdn.example");
        // A stand-in catalogue server is reached through this property; unset, the URL above stays.
        String catalogueUrl = System.getProperty("saykit.catalogue.url");
        // HttpUrl.get throws IllegalArgumentException on a malformed value; a valid one replaces
        // the scheme and host set above, keeps its own path and query, and the parameters below
        // are appended after them.
        if (catalogueUrl != null) builder = HttpUrl.get(catalogueUrl).newBuilder();
        this.delegate.getSdkState().getClass();
        // Kotlin's nextInt(from, until) excludes the upper bound, so the value lies between
        // 100000000 and 899999999 and repeated calls almost always produce different URLs.
        HttpUrlParams.addIntParam(builder, "_", Random.Default.nextInt(100000000, 900000000));
        this.delegate.getMediation().getClass();
        builder.addQueryParameter("appkey", RemoteConfig.INSTANCE.getSettings().getAppKey());
        builder.addQueryParameter("device_id", this.delegate.getDeviceId().getValue());
        builder.addQueryParameter("device_name", this.delegate.getDeviceInfo().getDeviceName());
        // true is sent as disable_say_catalogue_cache=1, false as 0.
        HttpUrlParams.addIntParam(builder, "disable_say_catalogue_cache", disableCache ? 1 : 0);
        HttpUrlParams.addIntParam(builder, "free_memory", this.delegate.getRamInfo().getFreeRamMb());
        this.delegate.getTracker().getClass();
        builder.addQueryParameter("hash", ConfigHolder.INSTANCE.getConfig().getRuntime().getHash());
        builder.addQueryParameter("idfa", this.delegate.getAdvertisingIdSource().getIdfa());
        builder.addQueryParameter("install_date", formatDateTime);
        ((LanguageSettings) this.delegate.getConfig()).getClass();
        builder.addQueryParameter("lng", Locale.getDefault().getLanguage());
        this.delegate.getSessionInfo().getClass();
        HttpUrlParams.addIntParam(builder, "saykit", 2023120500);
        HttpUrlParams.addIntParam(builder, "total_memory", this.delegate.getRamInfo().getTotalRamMb());
        builder.addQueryParameter("version", this.delegate.getAppInfo().getVersion().getName());
        // The same cast rule applies to CountryCodeProvider; a null code leaves the country
        // parameter out rather than sending it empty.
        String countryCode = ((CountryCodeProvider) this.delegate.getCountryCode()).getCountryCode();
        if (countryCode != null) {
            builder.addQueryParameter("country", countryCode);
        }
        return builder.build();
    }

    /**
     * A null sourceType omits source_type; any other string is sent as given.
     */
    public final HttpUrl buildTrackUrl(String sourceType) {
        DateTimeFormatter dateTimeFormatter = this.delegate.getDateTimeFormatter();
        this.delegate.getFiles().getClass();
        String formatDateTime = dateTimeFormatter.format_LRDsOJo(SayKitTimes.getFirstStartTimestamp());
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("catalog.api.example");
        builder.addPathSegment("api");
        builder.addPathSegment("v1");
        builder.addPathSegment("track");
        builder.addQueryParameter("app_version", this.delegate.getAppInfo().getVersion().getName());
        this.delegate.getMediation().getClass();
        builder.addQueryParameter("appkey", RemoteConfig.INSTANCE.getSettings().getAppKey());
        builder.addQueryParameter("event", "offer");
        builder.addQueryParameter("idfa", this.delegate.getAdvertisingIdSource().getIdfa());
        // The device id is sent as idfv here, while buildCatalogueUrl sends the same
        // value as device_id.
        builder.addQueryParameter("idfv", this.delegate.getDeviceId().getValue());
        builder.addQueryParameter("install_date", formatDateTime);
        ((LanguageSettings) this.delegate.getConfig()).getClass();
        // Named lang here, unlike lng in buildCatalogueUrl, with the same default-locale value.
        builder.addQueryParameter("lang", Locale.getDefault().getLanguage());
        this.delegate.getSessionInfo().getClass();
        // The same integer that buildCatalogueUrl sends as saykit, under a different name.
        HttpUrlParams.addIntParam(builder, "saykit_version", 2023120500);
        String countryCode = ((CountryCodeProvider) this.delegate.getCountryCode()).getCountryCode();
        if (countryCode != null) {
            builder.addQueryParameter("country", countryCode);
        }
        if (sourceType != null) {
            builder.addQueryParameter("source_type", sourceType);
        }
        return builder.build();
    }

    /**
     * CatalogueUrlBuilderFactory.create calls this package-private constructor.
     */
    CatalogueUrlBuilder(AppServices appServices) {
        this.delegate = appServices;
    }

    @Override
    public final StateHolder getSdkState() {
        return this.delegate.getSdkState();
    }

    @Override
    public final ScopedDelegate getTracker() {
        return this.delegate.getTracker();
    }

    @Override
    public final SayKitTimes getFiles() {
        return this.delegate.getFiles();
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        return this.delegate.getDeviceInfo();
    }

    @Override
    public final AppInfo getAppInfo() {
        return this.delegate.getAppInfo();
    }

    @Override
    public final CountryCode getCountryCode() {
        return this.delegate.getCountryCode();
    }

    @Override
    public final DateTimeFormatter getDateTimeFormatter() {
        return this.delegate.getDateTimeFormatter();
    }

    @Override
    public final ValueHolder getDeviceId() {
        return this.delegate.getDeviceId();
    }

    @Override
    public final SdkVersionInfo getSessionInfo() {
        return this.delegate.getSessionInfo();
    }

    @Override
    public final Config getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final RamInfoProvider getRamInfo() {
        return this.delegate.getRamInfo();
    }

    @Override
    public final AdvertisingIdSource getAdvertisingIdSource() {
        return this.delegate.getAdvertisingIdSource();
    }

    @Override
    public final EmptyState getMediation() {
        return this.delegate.getMediation();
    }
}
