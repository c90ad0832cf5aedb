package pellevan.saykit.core

/**
 * Builds the catalogue URL builder over the locator's services; the initializer of
 * AppServiceLocator.catalogueUrlBuilder.
 */
internal val CatalogueUrlBuilderProvider = { CatalogueUrlBuilderFactory.create(CatalogueServices) }
