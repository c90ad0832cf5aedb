/*
 * Returns a fresh OfferFilter on each create call.
 */
package pellevan.saykit.core;

public abstract class ProviderFactory {
    public static final OfferFilter create() {
        return new OfferFilter();
    }
}
