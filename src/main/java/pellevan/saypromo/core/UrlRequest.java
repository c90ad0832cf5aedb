/*
 * Payload that pairs a string tag with an HttpUrl. Both are stored as given, and the class defines
 * no equality of its own.
 */
package pellevan.saypromo.core;

import okhttp3.HttpUrl;

public final class UrlRequest implements Payload {
    private final String tag;
    private final HttpUrl url;

    public final String getTag() {
        return tag;
    }

    public final HttpUrl getUrl() {
        return url;
    }

    public UrlRequest(String tag, HttpUrl url) {
        this.tag = tag;
        this.url = url;
    }

}
