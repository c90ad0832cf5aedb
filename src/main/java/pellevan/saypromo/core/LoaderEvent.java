package pellevan.saypromo.core;

/**
 * Loader event; the type alone is what implementers share.
 */
public interface LoaderEvent {
}
