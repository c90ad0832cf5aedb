/*
 * Builds a new AnalyticsService from the supplied component services.
 */
package pellevan.saykit.core;

public abstract class AnalyticsServiceFactory {
    public static final AnalyticsService create(AnalyticsComponent services) {
        return new AnalyticsService(services);
    }
}
