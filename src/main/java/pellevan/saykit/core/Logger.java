/*
 * Writes debug, warning and error messages to Android Log. Each tag is built from "[SayKit][", the
 * calling thread's name and "]", for example "[SayKit][main]". A new Logger starts disabled,
 * because the field defaults to false, and every method returns early until setEnabled(true) is
 * called. logAnr writes the throwable at warning level under the fixed message "[AnrTracker]".
 */
package pellevan.saykit.core;

import android.util.Log;

public final class Logger {
    private boolean enabled;

    public final void logDebug(String msg) {
        if (!enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        String tag = sb.append("[SayKit][").append(threadName).append("]").toString();
        Log.d(tag, msg);
    }

    public final void logError(String msg) {
        if (!enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        String tag = sb.append("[SayKit][").append(threadName).append("]").toString();
        Log.e(tag, msg);
    }

    public final void logWarn(String msg) {
        if (!enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        String tag = sb.append("[SayKit][").append(threadName).append("]").toString();
        Log.w(tag, msg);
    }

    public final void logErrorWithThrowable(String msg, Throwable th) {
        if (!enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        String tag = sb.append("[SayKit][").append(threadName).append("]").toString();
        // Passing the throwable makes Log append its stack trace.
        Log.e(tag, msg, th);
    }

    public final void logAnr(Throwable th) {
        if (!enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        String tag = sb.append("[SayKit][").append(threadName).append("]").toString();
        String msg = "[AnrTracker]";
        Log.w(tag, msg, th);
    }

    /**
     * Changes the output of all later calls on this instance only.
     */
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    Logger() {
        super();
    }
}
