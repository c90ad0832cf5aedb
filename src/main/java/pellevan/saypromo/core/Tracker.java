package pellevan.saypromo.core;

/**
 * Download progress: called with the bytes of each chunk read.
 */
public interface Tracker {
    void invoke(long bytes);
}
