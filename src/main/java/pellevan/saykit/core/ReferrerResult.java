package pellevan.saykit.core;

/**
 * Outcome of an install referrer request: a ReferrerSuccess or a ReferrerError.
 */
public interface ReferrerResult {
}
