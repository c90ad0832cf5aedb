package pellevan.saykit.core;

/**
 * Gives access to logging, reporting, crash recording, dispatchers and the Marker2 service.
 */
public interface ServiceLocator2 {
   Logger getPrefs2();

   EventReporter getReporter();

   CrashReporter getRepository();

   DispatcherProvider getAnalytics();

   Marker2 getPrefs();
}
