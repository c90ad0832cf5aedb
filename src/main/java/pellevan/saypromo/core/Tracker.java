package pellevan.saypromo.core;

/**
 * Declares no members; only the type itself carries meaning for implementers.
 */
public interface Tracker {



}
