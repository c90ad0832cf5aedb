/*
 * Creates a new Logger, which starts with output disabled.
 */
package pellevan.saykit.core;

public abstract class LoggerFactory {
    public static final Logger create() {
        return new Logger();
    }
}
