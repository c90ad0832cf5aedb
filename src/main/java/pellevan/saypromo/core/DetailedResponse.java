/*
 * Immutable Params record of a tag, an integer code, a URL and a body. Here the URL stays a plain
 * String, while DetailedRequest holds it as an HttpUrl.
 */
package pellevan.saypromo.core;

public final class DetailedResponse implements Params {
    private final String tag;
    private final int code;
    private final String url;
    private final String body;

    public final String getTag() {
        return tag;
    }

    public final int getCode() {
        return code;
    }

    public final String getUrl() {
        return url;
    }

    public final String getBody() {
        return body;
    }

    public DetailedResponse(String tag, int code, String url, String body) {
        this.tag = tag;
        this.code = code;
        this.url = url;
        this.body = body;
    }
}
