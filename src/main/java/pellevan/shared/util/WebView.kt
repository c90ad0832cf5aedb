package pellevan.shared.util

import android.content.pm.ApplicationInfo
import android.webkit.WebView

/**
 * Lets the page be inspected from a desktop browser, only in a debuggable app.
 */
fun WebView.initDebuggingIfNeeded() {
    // This is a process-wide switch: it covers every WebView in the app, not only this one.
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        WebView.setWebContentsDebuggingEnabled(true)
    }
}
