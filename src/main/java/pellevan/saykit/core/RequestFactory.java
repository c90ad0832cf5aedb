/*
 * Creates a LiveUpdatesInteractor for the given service owner.
 */
package pellevan.saykit.core;

public abstract class RequestFactory {
    public static final LiveUpdatesInteractor create(ServiceOwner owner) {
        return new LiveUpdatesInteractor(owner);
    }
}
