package pellevan.saykit.core;

/**
 * The utility provider UtilityLambda builds on each call; it has no caller yet.
 */
public final class UtilityProvider {
    /**
     * Each call returns a new provider; nothing is cached or shared.
     */
    public static final UtilityProvider create() {
        return new UtilityProvider();
    }
}
