/*
 * Wraps a WebView as the handle that WebViewClientImpl passes to CatalogueWebState when a page
 * finishes loading; destroy hands the view to WebViewCleaner.
 */
package pellevan.shared.catalogue;

import android.webkit.WebView;

public final class PageFinishedHandle implements WebViewHandle {
    private final WebView webView;

    public PageFinishedHandle(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final WebView getWebView() { return webView; }

    @Override
    public final void destroy() { WebViewCleaner.destroy(this); }

    /**
     * Equality depends only on the class, so any two PageFinishedHandle instances are equal
     * whatever WebView they hold, and hashCode matches that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        return obj instanceof PageFinishedHandle;
    }

    @Override
    public final int hashCode() { return this.getClass().hashCode(); }
}
