/*
 * Builds a new AppService from its dependency bundle on each call.
 */
package pellevan.saykit.core;

public abstract class AppServiceFactory {
    public static final AppService create(AppServiceDeps services) {
        return new AppService(services);
    }
}
