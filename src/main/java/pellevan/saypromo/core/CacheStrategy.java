package pellevan.saypromo.core;

/**
 * Cache policy of a page download; the type alone is what implementers share.
 */
public interface CacheStrategy {
}
