package pellevan.saypromo.core;

/**
 * Used through its static method only; no state is kept between calls.
 */
public abstract class CloseDelayResolverFactory {

    /**
     * Returns a new CloseDelayResolver on each call.
     */
    public static final CloseDelayResolver createCloseDelayResolver() {
        return new CloseDelayResolver();
    }

}
