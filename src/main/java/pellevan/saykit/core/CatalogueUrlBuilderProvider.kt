package pellevan.saykit.core

/**
 * The catalogue URL builder is looked up from the service locator each time the lambda is called.
 */
internal val CatalogueUrlBuilderProvider = { ServiceLocator.services.catalogueUrlBuilder() }
