package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoThrowable;

/**
 * Callbacks from the web view for display state, errors, taps and events.
 */
public interface WebViewCallback {

    void onDisplayed();

    void onHidden();

    void onError();

    void onWebError(SayPromoThrowable.Web ex);

    void onVideoError(SayPromoThrowable.Video ex);

    void onClick(float x, float y, String target);

    void onEvent(String name, String data);

}
