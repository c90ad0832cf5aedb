package pellevan.saykit.core

/**
 * Builds the catalogue manager wrapper over ExtraServices' context; the initializer of
 * ExtraServices.catalogueManagerWrapper.
 */
internal val CatalogueManagerProvider = { CatalogueManagerWrapperFactory.create(ExtraServices) }
