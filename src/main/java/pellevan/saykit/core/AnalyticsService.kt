package pellevan.saykit.core

/**
 * The analytics service AnalyticsServiceFactory builds over the analytics loggers and the event
 * reporter; it has no caller yet.
 */
class AnalyticsService(private val services: AnalyticsComponent)
