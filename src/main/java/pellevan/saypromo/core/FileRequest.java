/*
 * DownloadResult that holds a File, an HttpUrl and a long size, all set once in the constructor.
 * The constructor takes the url second and the size last, which differs from the field order.
 */
package pellevan.saypromo.core;

import java.io.File;

import okhttp3.HttpUrl;

final class FileRequest implements DownloadResult {
  private final File file;
  private final long size;
  private final HttpUrl url;

  public FileRequest(File file, HttpUrl url, long size) {
    this.file = file;
    this.url = url;
    this.size = size;
  }

  public final File getFile() {
    return this.file;
  }

  public final HttpUrl getUrl() {
    return this.url;
  }

  public final long getSize() {
    return this.size;
  }
}
