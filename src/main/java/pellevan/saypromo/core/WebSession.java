/*
 * Holds at most one shown ad at a time. start fills the empty slot from an AdConfig and a
 * callback, and returns false if the slot is already taken; clear empties it. All three methods
 * lock the same object.
 */
package pellevan.saypromo.core;

public final class WebSession {
    private ShownAd current;

    public final synchronized ShownAd getCurrent() {
        return current;
    }

    public final synchronized boolean start(AdConfig config, WebViewCallback webViewCallback) {
        if (current != null) return false;

        current = new RequestParams(webViewCallback, config.getSettings(), config.getSource(), config.getTrackingUrl(), config.getParams(), config.getMeta());
        return true;
    }

    public final synchronized void clear() {
        current = null;
    }

    WebSession() {
    }

}
