package pellevan.saypromo.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The context background work of the module runs on.
 */
public interface Dispatcher {
    /**
     * DispatcherComponent returns its io dispatcher here, never the main one.
     */
    CoroutineContext getContext();
}
