/*
 * Immutable record that pairs a file with its URL and a size. The constructor stores all three
 * exactly as passed, without any checks.
 */
package pellevan.saypromo.core;

import java.io.File;

import okhttp3.HttpUrl;

public final class CacheEntry {
    private final File file;
    private final HttpUrl url;
    private final long size;

    public final File getFile() {
        return file;
    }

    public final HttpUrl getUrl() {
        return url;
    }

    public final long getSize() {
        return size;
    }

    public CacheEntry(File file, HttpUrl httpUrl, long size) {
        this.file = file;
        this.url = httpUrl;
        this.size = size;
    }

}
