package pellevan.saykit.core;

/**
 * Gives access to the shared services of the application component.
 */
public interface AppComponent {
    CrashReporter getCrashReporter();

    GsonSerializer getNetwork();

    Logger getLogger();

    EventReporter getReporter();

    ReachabilityScope getSessionStore();

    TextFileWriter getScheduler2();

    SayKitDirectory getClient();

    PingUrlBuilder getStorage2();
}
