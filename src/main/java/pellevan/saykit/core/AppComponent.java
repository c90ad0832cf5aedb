/*
 * Accessor interface through which callers obtain eight shared services, from crash and event
 * reporters to logger, serializer and file writer.
 */
package pellevan.saykit.core;

public interface AppComponent {
    CrashReporter getCrashReporter();

    GsonSerializer getGsonSerializer();

    Logger getLogger();

    EventReporter getReporter();

    ReachabilityScope getReachabilityScope();

    TextFileWriter getTextFileWriter();

    SayKitDirectory getSayKitDirectory();

    PingUrlBuilder getPingUrlBuilder();
}
