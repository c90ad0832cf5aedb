/*
 * Builds a ScheduledRunner over the given AppContext.
 */
package pellevan.saykit.core;

public abstract class ScheduledRunnerFactory {
    public static final ScheduledRunner create(AppContext appContext) {
        return new ScheduledRunner(appContext);
    }
}
