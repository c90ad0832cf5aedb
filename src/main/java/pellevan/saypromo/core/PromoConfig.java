/*
 * Immutable settings for one promo: an enabled switch, a Timeout object, a cache strategy, a long
 * timeout, a cache file, the URL, a retry policy and count, network info, an error handler and a
 * payload. It holds nothing beyond what the constructor receives, and plain getters do all the
 * reading. Many fields match PageRequest's: a Timeout, a CacheStrategy, a File, an HttpUrl, a
 * RetryPolicy, a long retry count and a Payload.
 */
package pellevan.saypromo.core;

import java.io.File;

import okhttp3.HttpUrl;

public final class PromoConfig {
    private final boolean enabled;
    private final Timeout timeoutStrategy;
    private final CacheStrategy cacheStrategy;
    private final long timeout;
    private final File cacheFile;
    private final HttpUrl url;
    private final RetryPolicy retryPolicy;
    private final long retryCount;
    private final NetworkInfo networkInfo;
    private final ErrorHandler errorHandler;
    private final Payload payload;

    public final long getTimeout() {
        return timeout;
    }

    public final Timeout getTimeoutStrategy() {
        return timeoutStrategy;
    }

    public final CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public final File getCacheFile() {
        return cacheFile;
    }

    public final HttpUrl getUrl() {
        return url;
    }

    public final RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final long getRetryCount() {
        return retryCount;
    }

    public final Payload getPayload() {
        return payload;
    }

    public final NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public final ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Assigns each argument to its field in order. The Timeout object goes to timeoutStrategy, and
     * the long goes to timeout.
     */
    private PromoConfig(boolean enabled, Timeout timeoutStrategy, CacheStrategy cacheStrategy, long timeout, File file, HttpUrl url, RetryPolicy retryPolicy, long retryCount, NetworkInfo networkInfo, ErrorHandler errorHandler, Payload payload) {
        this.enabled = enabled;
        this.timeoutStrategy = timeoutStrategy;
        this.cacheStrategy = cacheStrategy;
        this.timeout = timeout;
        this.cacheFile = file;
        this.url = url;
        this.retryPolicy = retryPolicy;
        this.retryCount = retryCount;
        this.networkInfo = networkInfo;
        this.errorHandler = errorHandler;
        this.payload = payload;
    }

    /**
     * The only public constructor. It ignores the trailing int i and forwards every other argument
     * unchanged, so passing 0 or 7 there builds the same state.
     */
    public PromoConfig(boolean z, Timeout timeout, CacheStrategy cacheStrategy, long j, File file, HttpUrl httpUrl, RetryPolicy retryPolicy, long j2, NetworkInfo networkInfo, ErrorHandler errorHandler, Payload payload, int i) {
        this(z, timeout, cacheStrategy, j, file, httpUrl, retryPolicy, j2, networkInfo, errorHandler, payload);
    }

}
