package pellevan.saypromo.core;

/**
 * Page cache; the type alone is what implementers share.
 */
public interface PageCache {
}
