/*
 * Creates a LoggerUnused bound to the given environment holder.
 */
package pellevan.saykit.core;

public abstract class LoggerFactoryUnused {
    public static final LoggerUnused create(HasEnvironment e) {
        return new LoggerUnused(e);
    }
}
