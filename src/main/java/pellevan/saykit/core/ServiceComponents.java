package pellevan.saykit.core;

/**
 * Gives access to the analytics dispatcher and the logger.
 */
public interface ServiceComponents {
    DispatcherProvider getAnalytics();

    Logger getPrefs2();
}
