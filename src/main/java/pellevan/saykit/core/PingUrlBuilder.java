/*
 * Builds the HTTPS URL for a live ping. The base is live/ping on the fixed host, or whatever URL
 * the saykit.live.url system property gives. Query parameters are then added for the app key, the
 * advertising and device ids, the install time, the label as kind, the playing time, the SDK
 * build, the segment, the current time and the app version. The int_cpm and int_network pair is
 * added only when the label carries data. Times are sent as whole seconds.
 */
package pellevan.saykit.core;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import okhttp3.HttpUrl;

import pellevan.shared.common.AppInfo;
import pellevan.shared.platform.CurrentDuration;
import pellevan.shared.util.AnyKt;

public final class PingUrlBuilder implements PingUrlDeps {
    private final PingUrlDeps delegate;

    public final HttpUrl buildPingUrl(LabeledData labeledData) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("live.service.example");
        builder.addPathSegment("live");
        builder.addPathSegment("ping");
        // A stand-in live server is reached through this property; unset, the URL above stays.
        String liveUrl = System.getProperty("saykit.live.url");
        // HttpUrl.get throws IllegalArgumentException on a malformed value. The property replaces
        // the scheme, host and path, and the parameters below are appended to it.
        if (liveUrl != null) builder = HttpUrl.get(liveUrl).newBuilder();
        this.getMediation();
        builder.addQueryParameter("appKey", RemoteConfig.INSTANCE.getSettings().getAppKey());
        // A null value still adds the parameter name, just without "=" and a value.
        builder.addQueryParameter("idfa", this.getAdvertisingIdSource().getIdfa());
        builder.addQueryParameter("idfv", this.getDeviceId().getValue());

        this.getEmptyHolder();
        long timestamp = SayKitTimes.getFirstStartTimestamp();
        // toDuration reads the stored timestamp as a count of seconds, so installTs is that count,
        // for example 1700000000 stays 1700000000.
        long seconds = Durations.inWholeSeconds(DurationKt.toDuration(timestamp, DurationUnit.SECONDS));

        builder.addQueryParameter("installTs", AnyKt.getAsString(seconds));
        builder.addQueryParameter("kind", labeledData.getLabel());

        PlayingTimeTracker tracker = this.getTimer();
        Duration totalTime = tracker.getTotalTime();
        // Total playing time is truncated to whole seconds; for example, 90.7 s becomes 90.
        long value = BoxedDurations.inWholeSecondsOf(totalTime);

        builder.addQueryParameter("ptime", AnyKt.getAsString(value));

        this.getSessionInfo();
        // The same build number that SdkVersionInfo.getSdkVersion returns, sent here as an int.
        int version = 2023120500;
        HttpUrlParams.addIntParam(builder, "saykit", version);

        this.getTracker();
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        int segment = ConfigHolder.getRuntimeConfig().getRuntime().getSegment();
        HttpUrlParams.addIntParam(builder, "segment", segment);

        CurrentDuration currentDuration = this.getCurrentDuration();
        long value2 = currentDuration.getValue_UwyO8pc();
        // The current time, truncated to whole seconds.
        long ts = Durations.inWholeSeconds(value2);

        builder.addQueryParameter("ts", AnyKt.getAsString(ts));

        AppInfo info = this.getAppInfo();
        String verName = info.getVersion().getName();
        builder.addQueryParameter("version", verName);

        NamedValue namedValue = labeledData.getData();
        // Both parameters are added only when a NamedValue is present; otherwise neither appears.
        if (namedValue != null) {
            Object cpm = namedValue.getValue();

            String valStr = AnyKt.getAsString(cpm);
            builder.addQueryParameter("int_cpm", valStr);

            String name = namedValue.getName();

            builder.addQueryParameter("int_network", name);
        }
        return builder.build();
    }

    /**
     * Every getter below forwards to this delegate.
     */
    PingUrlBuilder(PingUrlDeps delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ScopedDelegate getTracker() {
        return delegate.getTracker();
    }

    @Override
    public final AppInfo getAppInfo() {
        return delegate.getAppInfo();
    }

    @Override
    public final CurrentDuration getCurrentDuration() {
        return delegate.getCurrentDuration();
    }

    @Override
    public final ValueHolder getDeviceId() {
        return delegate.getDeviceId();
    }

    @Override
    public final SdkVersionInfo getSessionInfo() {
        return delegate.getSessionInfo();
    }

    @Override
    public final AdvertisingIdSource getAdvertisingIdSource() {
        return delegate.getAdvertisingIdSource();
    }

    @Override
    public final EmptyState getMediation() {
        return delegate.getMediation();
    }

    @Override
    public final PlayingTimeTracker getTimer() {
        return delegate.getTimer();
    }

    @Override
    public final EmptyHolder getEmptyHolder() {
        return delegate.getEmptyHolder();
    }
}
