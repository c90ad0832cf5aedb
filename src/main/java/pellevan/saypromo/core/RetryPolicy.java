package pellevan.saypromo.core;

/**
 * Retry policy of a page download (NoPayload: none).
 */
public interface RetryPolicy {
}
