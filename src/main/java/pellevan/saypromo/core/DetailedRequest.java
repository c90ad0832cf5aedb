/*
 * Immutable Payload record of a tag, an integer code, a URL and a body. It differs from
 * DetailedResponse only in holding the URL as a parsed HttpUrl rather than a String.
 */
package pellevan.saypromo.core;

import okhttp3.HttpUrl;

public final class DetailedRequest implements Payload {
    private final String tag;
    private final int code;
    private final HttpUrl url;
    private final String body;

    public final String getTag() {
        return tag;
    }

    public final int getCode() {
        return code;
    }

    public final HttpUrl getUrl() {
        return url;
    }

    public final String getBody() {
        return body;
    }

    public DetailedRequest(String tag, int code, HttpUrl url, String body) {
        this.tag = tag;
        this.code = code;
        this.url = url;
        this.body = body;
    }
}
