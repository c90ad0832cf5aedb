package pellevan.saypromo.core;

/**
 * Needs no arguments, so each call is independent.
 */
public abstract class StoreLinkResolverFactory {

    /**
     * Returns a new StoreLinkResolver on each call.
     */
    public static final StoreLinkResolver createStoreLinkResolver() {
        return new StoreLinkResolver();
    }

}
