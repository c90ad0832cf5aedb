/*
 * Gives access to the event reporter and the referrer provider.
 */
package pellevan.saykit.core;

public interface AppContext {
    EventReporter getReporter();

    ReferrerProvider getReferrerProvider();
}
