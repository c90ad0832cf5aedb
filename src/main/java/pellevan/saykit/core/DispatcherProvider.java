/*
 * Provides coroutine dispatchers and a coroutine context. Each is built on first access and then
 * reused. Kotlin's default lazy is synchronized, so concurrent first calls still produce a single
 * instance of each.
 */
package pellevan.saykit.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherProvider {
    DispatcherProvider() {}

    /**
     * The factory receives this provider itself. The context is built only when getContext is
     * first called.
     */
    private final Lazy contextLazy = LazyKt.lazy(new ContextFactory(this));

    public final CoroutineContext getContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }

    /**
     * The immediate main dispatcher is resolved from its provider on first use.
     */
    private final Lazy mainDispatcherLazy = LazyKt.lazy(MainImmediateDispatcherProviderKt.getMainImmediateDispatcherProvider());

    public final MainCoroutineDispatcher getMainDispatcher() {
        return (MainCoroutineDispatcher) this.mainDispatcherLazy.getValue();
    }

    /**
     * getIoDispatcher is backed by IoDispatcherProvider, the pool for blocking work.
     */
    private final Lazy ioDispatcherLazy = LazyKt.lazy(IoDispatcherProvider.INSTANCE);

    public final CoroutineDispatcher getIoDispatcher() {
        return (CoroutineDispatcher) this.ioDispatcherLazy.getValue();
    }

    /**
     * getDefaultDispatcher is backed by IoDispatcherProvider too.
     */
    private final Lazy defaultDispatcherLazy = LazyKt.lazy(IoDispatcherProvider.INSTANCE);

    /**
     * Both this getter and getIoDispatcher use the same initializer, but each keeps its own lazy
     * holder.
     */
    public final CoroutineDispatcher getDefaultDispatcher() {
        return (CoroutineDispatcher) this.defaultDispatcherLazy.getValue();
    }
}
