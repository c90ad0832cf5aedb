package pellevan.saypromo.core;

/**
 * A file to download: file, url and size.
 */
public interface DownloadResult {
}
