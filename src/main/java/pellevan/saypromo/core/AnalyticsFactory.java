/*
 * Builds a new Analytics from the shared dependencies; every call returns a separate instance.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class AnalyticsFactory {

    public static final Analytics createAnalytics(SayPromoDependencies sayPromoDependencies) {
        return new Analytics(sayPromoDependencies);
    }

}
