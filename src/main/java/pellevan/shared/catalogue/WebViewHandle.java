/*
 * Common shape of the load-state handles: the wrapped WebView and its teardown.
 */
package pellevan.shared.catalogue;

import android.webkit.WebView;

public interface WebViewHandle {
    WebView getWebView();
    void destroy();
}
