package pellevan.saypromo.core;

public abstract class PositionResolverFactory {

    /**
     * Returns a new PositionResolver on each call.
     */
    public static final PositionResolver createPositionResolver() {
        return new PositionResolver();
    }

}
