package pellevan.saypromo.core;

/**
 * Supplies the FileCache to classes that delegate to it.
 */
public interface FileCacheProvider {

    /**
     * Any FileCache over the same dependencies resolves to the same folder.
     */
    FileCache getFileCache();

}
