package pellevan.saykit.core;

/**
 * Gives access to logging, reporting, crash recording, dispatchers and the PrefsMarker service.
 */
public interface SessionStorageDeps {
   Logger getLogger();

   EventReporter getReporter();

   CrashReporter getCrashReporter();

   DispatcherProvider getDispatchers();

   PrefsMarker getPrefs();
}
