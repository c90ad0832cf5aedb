/*
 * WebViewClient that relays page events from a SayPromoBaseWebView to that view's static helper
 * methods. When a page finishes loading, it runs the owner's load steps in order. It blocks
 * navigation inside the WebView by returning true. It wraps load errors in a SayPromoThrowable.Web
 * and passes them to the owner's callbacks when any are set.
 */
package pellevan.saypromo.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pellevan.saypromo.SayPromoThrowable;

public final class PageClient extends WebViewClient {
  final SayPromoBaseWebView owner;
  final PageHandler handler;

  PageClient(SayPromoBaseWebView owner, PageHandler handler) {
    this.owner = owner;
    this.handler = handler;
  }

  // Runs the owner's page-load steps in a fixed order once the page is done.
  @Override
  public final void onPageFinished(WebView view, String url) {
    SayPromoBaseWebView.markPageLoaded(this.owner);
    SayPromoBaseWebView.hideProgress(this.owner);
    SayPromoBaseWebView.attachPageHandler(this.owner, this.handler);
    SayPromoBaseWebView.injectBridge(this.owner);
    SayPromoBaseWebView.applyViewport(this.owner);
    SayPromoBaseWebView.notifyPageReady(this.owner);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Returning true tells the WebView not to load the requested URL itself, so links in the page
    // cannot navigate it away. No other action is taken here.
    return true;
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    // The error code, description and failing URL are folded into a single message string.
    SayPromoThrowable.Web err = new SayPromoThrowable.Web("onReceivedError: code=" + errorCode + ", description=" + description + ", url=" + failingUrl);
    WebCallbacks webCallbacks = SayPromoBaseWebView.getCallbacks(this.owner);
    // When the owner has no callbacks set, the error is dropped.
    if (webCallbacks != null) {
      webCallbacks.onError(err);
    }
  }
}
