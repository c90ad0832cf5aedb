package pellevan.saykit.core;

import android.util.Log;

/**
 * Turns a throwable and its causes into the stack trace text sent with the anr event.
 */
public final class StackTraceFormatter {
    /**
     * A null throwable gives an empty string, as does a cause chain holding an
     * UnknownHostException.
     */
    public final String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
