package pellevan.saykit.core;

/**
 * Gives access to the analytics dispatcher and the logger (the live-update timer's needs).
 */
public interface ServiceComponents {
    DispatcherProvider getDispatchers();

    Logger getLogger();
}
