/*
 * Installs a default uncaught exception handler that first passes the throwable to a callback. It
 * then hands the throwable to whichever default handler was set before.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UncaughtHandlerInstaller {

    public static void installDefault(final Function1<? super Throwable, Unit> callback) {
        // The earlier handler is captured before replacement so the new handler can still forward
        // to it.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                dispatchUncaught(callback, previous, thread, e);
            }
        });
    }

    private static void dispatchUncaught(
            Function1<? super Throwable, Unit> callback,
            Thread.UncaughtExceptionHandler previous,
            Thread thread,
            Throwable e) {
        // If the callback itself throws, the previous handler is never reached.
        callback.invoke(e);
        // A null previous handler means only the callback runs.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }

    UncaughtHandlerInstaller() {}
}
