/*
 * Static factory that returns a new UncaughtHandlerInstaller, a class that holds no state.
 */
package pellevan.saykit.core;

public abstract class UncaughtHandlerFactory {
    public static UncaughtHandlerInstaller create() {
        return new UncaughtHandlerInstaller();
    }
}
