package pellevan.saypromo.core;

/**
 * A file on the server: its size in bytes and its URL.
 */
public final class RemoteFile {
    /**
     * Size in bytes as given; it is not checked against the downloaded file.
     */
    private final long size;
    private final String url;

    public final long getSize() {
        return size;
    }

    public final String getUrl() {
        return url;
    }

    public RemoteFile(long size, String url) {
        this.size = size;
        this.url = url;
    }

}
