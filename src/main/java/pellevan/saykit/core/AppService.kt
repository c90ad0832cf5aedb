package pellevan.saykit.core

/**
 * The app service AppServiceFactory builds over the catalogue, logging and tracking components; it
 * has no caller yet.
 */
class AppService(private val services: AppServiceDeps)
