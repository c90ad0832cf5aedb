package pellevan.saykit.core;

/**
 * Static entry point that builds a ReferrerProvider.
 */
public abstract class ReferrerProviderFactory {
    public static final ReferrerProvider create(ActivityContextProvider context) {
        return new ReferrerProvider(context);
    }
}
