package pellevan.saykit.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Hands out coroutine context and dispatchers, each built lazily on first use and then reused.
 */
public final class DispatcherProvider {
    DispatcherProvider() {}

    /**
     * Built on first getContext call through ContextFactory with this provider.
     */
    private final Lazy contextLazy = LazyKt.lazy(new ContextFactory(this));

    public final CoroutineContext getContext() {
        Lazy<? extends CoroutineContext> lazy = this.contextLazy;
        CoroutineContext coroutineContext = (CoroutineContext) lazy.getValue();
        return coroutineContext;
    }

    /**
     * The main dispatcher comes from MainImmediateDispatcherProvider.
     */
    private final Lazy mainDispatcherLazy = LazyKt.lazy(MainImmediateDispatcherProviderKt.getMainImmediateDispatcherProvider());

    public final MainCoroutineDispatcher getMainDispatcher() {
        Lazy lazy = this.mainDispatcherLazy;
        Object localObject = lazy.getValue();
        localObject = (MainCoroutineDispatcher) localObject;
        return (MainCoroutineDispatcher) localObject;
    }

    /**
     * getIoDispatcher is backed by IoDispatcherProvider, the pool for blocking work.
     */
    private final Lazy ioDispatcherLazy = LazyKt.lazy(IoDispatcherProvider.INSTANCE);

    public final CoroutineDispatcher getIoDispatcher() {
        Lazy lazy = this.ioDispatcherLazy;
        Object localObject = lazy.getValue();
        localObject = (CoroutineDispatcher) localObject;
        return (CoroutineDispatcher) localObject;
    }

    /**
     * getDefaultDispatcher is backed by IoDispatcherProvider too.
     */
    private final Lazy defaultDispatcherLazy = LazyKt.lazy(IoDispatcherProvider.INSTANCE);

    public final CoroutineDispatcher getDefaultDispatcher() {
        Lazy lazy = this.defaultDispatcherLazy;
        Object localObject = lazy.getValue();
        localObject = (CoroutineDispatcher) localObject;
        return (CoroutineDispatcher) localObject;
    }
}
