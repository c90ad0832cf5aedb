/*
 * Opens a URL in whatever app handles a view intent, and forwards logger, event reporter, crash
 * reporter and context lookups to a wrapped AppComponents. openUrl catches any failure while
 * opening and returns false instead, so the exception does not reach the caller.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalBrowser implements AppComponents {
    private final AppComponents delegate;

    ExternalBrowser(final AppComponents delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Logger getLogger() {
        return this.delegate.getLogger();
    }

    public final boolean openUrl(final String url) {
        boolean opened;
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // This flag lets startActivity run from a context that is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.getContext().startActivity(intent);
            opened = true;
        } catch (Throwable e) {
            Logger logger = this.delegate.getLogger();
            String errorText = "[ExternalBrowser] Failed to open " + url;
            logger.logErrorWithThrowable(errorText, e);
            EventReporter reporter = this.getReporter();
            String message = e.getMessage();
            EventDefaults.sendEvent(reporter, "sk_exception", false, false, null, null, 0, 0, 0, errorText, message, 2558);
            this.getCrashReporter().recordException(e);
            opened = false;
        }

        return opened;
    }

    @Override
    public final EventReporter getReporter() {
        return this.delegate.getReporter();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return this.delegate.getCrashReporter();
    }

    @Override
    public final Context getContext() {
        return this.delegate.getContext();
    }
}
