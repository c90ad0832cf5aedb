/*
 * Creates a new ApiClient bound to the given container on every call.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class ApiClientFactory {
    public static final ApiClient createApiClient(SayPromoDependencies sayPromoDependencies) {
        return new ApiClient(sayPromoDependencies);
    }
}
