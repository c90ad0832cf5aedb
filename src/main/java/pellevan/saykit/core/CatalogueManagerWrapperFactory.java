package pellevan.saykit.core;

/**
 * Creates a wrapper around the given context provider.
 */
public abstract class CatalogueManagerWrapperFactory {
    public static final CatalogueManagerWrapper create(ContextProvider3 contextProvider3) {
        return new CatalogueManagerWrapper(contextProvider3);
    }
}
