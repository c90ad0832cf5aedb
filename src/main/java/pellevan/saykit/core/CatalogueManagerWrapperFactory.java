/*
 * Builds a CatalogueManagerWrapper around the given context provider through its package-private
 * constructor.
 */
package pellevan.saykit.core;

public abstract class CatalogueManagerWrapperFactory {
    public static final CatalogueManagerWrapper create(CatalogueContextProvider contextProvider) {
        return new CatalogueManagerWrapper(contextProvider);
    }
}
