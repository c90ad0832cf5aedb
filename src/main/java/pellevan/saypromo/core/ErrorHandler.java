package pellevan.saypromo.core;

/**
 * Error policy of a page load; the type alone is what implementers share.
 */
public interface ErrorHandler {
}
