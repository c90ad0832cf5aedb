/*
 * A contract for objects that supply a coroutine scope along with the dispatchers to run work on.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Owner providing coroutine scope.
 */
public interface CoroutineOwner {
    CoroutineScope getScope();

    DispatcherProvider getDispatcherProvider();
}
