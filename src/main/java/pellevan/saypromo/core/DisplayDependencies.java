package pellevan.saypromo.core;

/**
 * Groups the page cache and file cache that display code needs together.
 */
public interface DisplayDependencies {

    PageCache getPageCache();

    FileCache getFileCache();

}
