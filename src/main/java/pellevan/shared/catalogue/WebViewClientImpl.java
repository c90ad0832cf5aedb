/*
 * Turns WebView load callbacks into state changes: each page start, page finish or error builds a
 * matching handle and hands it to CatalogueWebState.changeState. Both error overloads are covered,
 * so older and newer platform callback paths report the same ErrorHandle.
 */
package pellevan.shared.catalogue;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientImpl extends WebViewClient {
    /**
     * The view every handle wraps; callbacks use this instead of their own view argument.
     */
    final WebView webView;

    WebViewClientImpl(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        CatalogueWebState.changeState(new PageFinishedHandle(webView));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        CatalogueWebState.changeState(new PageStartedHandle(webView));
    }

    /**
     * Older error callback, kept alongside the request-based one so both platform paths produce an
     * ErrorHandle.
     */
    @SuppressWarnings({"deprecation"})
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        CatalogueWebState.changeState(new ErrorHandle(webView));
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        CatalogueWebState.changeState(new ErrorHandle(webView));
    }
}
