package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoThrowable;

/**
 * Callbacks from the web view for display state, errors, size changes and messages.
 */
public interface WebViewCallback {

    void onDisplayed();

    void onHidden();

    void onError();

    void onWebError(SayPromoThrowable.Web ex);

    void onVideoError(SayPromoThrowable.Video ex);

    void onSizeChanged(float width, float height, String metaInfo);

    void onMessage(String url, String source);

}
