package pellevan.saykit.core;

/**
 * Builds a GoogleConsentController over the given services.
 */
public abstract class SessionFactory2 {
    public static final GoogleConsentController create(ConsentControllerDeps services) {
        return new GoogleConsentController(services);
    }
}
