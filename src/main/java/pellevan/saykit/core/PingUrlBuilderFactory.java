/*
 * Creates a PingUrlBuilder that reads all its inputs from the given dependencies.
 */
package pellevan.saykit.core;

public abstract class PingUrlBuilderFactory {
    public static final PingUrlBuilder create(PingUrlDeps holder) {
        return new PingUrlBuilder(holder);
    }
}
