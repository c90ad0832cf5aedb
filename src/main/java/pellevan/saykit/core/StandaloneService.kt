package pellevan.saykit.core

/**
 * The service StandaloneServiceFactory builds with no dependencies; it has no caller yet.
 */
class StandaloneService
