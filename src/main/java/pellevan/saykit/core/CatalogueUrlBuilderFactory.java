/*
 * Builds a CatalogueUrlBuilder over the given AppServices.
 */
package pellevan.saykit.core;

public abstract class CatalogueUrlBuilderFactory {
    public static final CatalogueUrlBuilder create(AppServices appServices) {
        return new CatalogueUrlBuilder(appServices);
    }
}
