package pellevan.saypromo.core;

/**
 * Immutable tag and URL, both as strings, passed as parameters.
 */
public final class UrlResponse implements Params {
    private final String tag;
    private final String url;

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * No null checks are made on either value.
     */
    public UrlResponse(String tag, String url) {
        this.tag = tag;
        this.url = url;
    }

}
