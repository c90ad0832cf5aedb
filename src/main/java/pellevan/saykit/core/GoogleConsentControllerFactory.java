/*
 * Creates a GoogleConsentController from the given consent dependencies.
 */
package pellevan.saykit.core;

public abstract class GoogleConsentControllerFactory {
    public static final GoogleConsentController create(ConsentControllerDeps services) {
        return new GoogleConsentController(services);
    }
}
