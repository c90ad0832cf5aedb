/*
 * Starts an ANRWatchDog that watches only for main-thread stalls and passes each ANRError it
 * reports to the given Kotlin callback.
 */
package pellevan.saykit.core;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnrWatchdog {
    public void start(long timeout, Function1<? super Throwable, Unit> callback) {
        // A narrowing cast, so a timeout above Integer.MAX_VALUE milliseconds wraps.
        int timeoutMillis = (int) timeout;
        ANRWatchDog watchdog = new ANRWatchDog(timeoutMillis);
        watchdog.setANRListener(error -> dispatchAnr(callback, error));
        // With true, ANRs are still reported while a debugger is attached.
        watchdog.setIgnoreDebugger(true);
        watchdog.setReportMainThreadOnly();
        watchdog.start();
    }

    private static void dispatchAnr(Function1 function1, ANRError it) {
        function1.invoke(it);
    }

    AnrWatchdog() {
    }
}
