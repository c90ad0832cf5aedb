package pellevan.saykit.core;

/**
 * Gives access to logging, reporting, crash recording, dispatchers and the PrefsMarker service.
 */
public interface SessionStorageDeps {
   Logger getPrefs2();

   EventReporter getReporter();

   CrashReporter getRepository();

   DispatcherProvider getAnalytics();

   PrefsMarker getPrefs();
}
