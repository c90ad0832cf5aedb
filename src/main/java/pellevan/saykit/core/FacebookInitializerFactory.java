/*
 * Builds a FacebookInitializer around the given context provider.
 */
package pellevan.saykit.core;

public abstract class FacebookInitializerFactory {
    public static final FacebookInitializer create(AndroidContextProvider androidContextProvider) {
        return new FacebookInitializer(androidContextProvider);
    }
}
