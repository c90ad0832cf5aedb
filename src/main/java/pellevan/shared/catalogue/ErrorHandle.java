/*
 * Wraps a WebView as the handle that WebViewClientImpl passes to CatalogueWebState when a load
 * error is reported; destroy hands the view to WebViewCleaner.
 */
package pellevan.shared.catalogue;

import android.webkit.WebView;

public final class ErrorHandle implements WebViewHandle {
    private final WebView webView;

    public ErrorHandle(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final WebView getWebView() { return webView; }

    @Override
    public final void destroy() { WebViewCleaner.destroy(this); }

    /**
     * Equality depends only on the class, so any two ErrorHandle instances are equal whatever
     * WebView they hold, and hashCode uses the class to stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        return obj instanceof ErrorHandle;
    }

    @Override
    public final int hashCode() { return this.getClass().hashCode(); }
}
