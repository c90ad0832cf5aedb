/*
 * Immutable description of one page load: a Timeout, a CacheStrategy, a target file, the URL, a
 * retry policy with a retry count, and a payload. getTimeoutStrategy returns the CacheStrategy
 * passed as the second constructor argument.
 */
package pellevan.saypromo.core;

import java.io.File;

import okhttp3.HttpUrl;

public final class PageRequest {
    private final Timeout timeout;
    private final CacheStrategy timeoutStrategy;
    private final File file;
    private final HttpUrl url;
    private final RetryPolicy retryPolicy;
    private final long retryCount;
    private final Payload payload;

    public final Timeout getTimeout() {
        return timeout;
    }

    public final CacheStrategy getTimeoutStrategy() {
        return timeoutStrategy;
    }

    public final File getFile() {
        return file;
    }

    public final HttpUrl getUrl() {
        return url;
    }

    public final RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public final long getRetryCount() {
        return retryCount;
    }

    public final Payload getPayload() {
        return payload;
    }

    /**
     * Stores each argument without validation and keeps the references as passed; the long j
     * becomes retryCount.
     */
    public PageRequest(Timeout timeout, CacheStrategy cacheStrategy, File file, HttpUrl httpUrl, RetryPolicy retryPolicy, long j, Payload payload) {
        this.timeout = timeout;
        this.timeoutStrategy = cacheStrategy;
        this.file = file;
        this.url = httpUrl;
        this.retryPolicy = retryPolicy;
        this.retryCount = j;
        this.payload = payload;
    }

}
