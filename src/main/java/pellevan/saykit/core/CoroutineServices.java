package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Gives access to session state, logging, reporting, timing and a CoroutineScope.
 */
public interface CoroutineServices {
   SessionState2 getState();

   Logger getPrefs2();

   EventReporter getReporter();

   CrashReporter getRepository();

   DispatcherProvider getAnalytics();

   SayKitTimes getFiles();

   CoroutineScope getScope();
}
