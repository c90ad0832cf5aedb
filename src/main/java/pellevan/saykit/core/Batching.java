package pellevan.saykit.core;

/**
 * How queued requests are joined into one request body.
 */
public interface Batching {
}
