/*
 * Exposes a ScopedDelegate together with a Config to one consumer.
 */
package pellevan.saykit.core;

public interface HasEnvironment {
    ScopedDelegate getDelegate();

    Config getConfig();
}
