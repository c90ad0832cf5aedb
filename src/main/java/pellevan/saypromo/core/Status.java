package pellevan.saypromo.core;

/**
 * Loader state: Counter or one of the singletons.
 */
public interface Status {
}
