package pellevan.saykit.core

/**
 * A lambda rather than a value, so the catalogue manager is looked up from the service locator on
 * every call.
 */
internal val CatalogueManagerProvider = { ServiceLocator.services.catalogueManager() }
