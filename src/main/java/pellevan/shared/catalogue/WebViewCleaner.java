/*
 * Shared teardown used by every handle's destroy method.
 */
package pellevan.shared.catalogue;

public abstract class WebViewCleaner {
    /**
     * Removes the "Android" bridge and stops loading before destroy, since the view is unusable
     * afterwards.
     */
    public static void destroy(WebViewHandle webViewHandle) {
        webViewHandle.getWebView().removeJavascriptInterface("Android");
        webViewHandle.getWebView().stopLoading();
        webViewHandle.getWebView().destroy();
    }
}
