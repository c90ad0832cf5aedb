package pellevan.saypromo.core;

/**
 * Groups the page cache and logger that display code needs together.
 */
public interface DisplayDependencies {

    PageCache getPageCache();

    Logger getLogger();

}
