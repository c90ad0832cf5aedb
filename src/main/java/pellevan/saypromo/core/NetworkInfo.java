package pellevan.saypromo.core;

/**
 * Network facts of a page load; the type alone is what implementers share.
 */
public interface NetworkInfo {
}
