/*
 * Supplies a coroutine-based component with session state, diagnostics, dispatchers, file access
 * and a CoroutineScope through seven accessors.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineServices {
   SessionState2 getState();

   Logger getLogger();

   EventReporter getReporter();

   CrashReporter getCrashReporter();

   DispatcherProvider getDispatchers();

   SayKitTimes getFiles();

   CoroutineScope getScope();
}
