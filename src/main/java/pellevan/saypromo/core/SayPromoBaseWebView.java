/*
 * Sets up a WebView with JavaScript, file access and a PageClient, then loads local files with a
 * JavaScript bridge named SayPromo. The bridge's calls go to the WebCallbacks set through
 * setCallback. Each load hides the view and clears pageLoaded. The static helpers let package code
 * mark the page loaded, show the view again, widen the viewport and send page_ready. Callbacks are
 * read at call time, so events that arrive while none is set are dropped.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The web player of the ad screen and the store page: shows a local HTML file, hidden until it has
 * loaded, and hands the page's WebBridge calls to its WebCallbacks.
 */
public abstract class SayPromoBaseWebView extends WebView implements PageHandler {
    private WebCallbacks callbacks;
    private PageHandler pageHandler;
    private boolean pageLoaded;

    public SayPromoBaseWebView(Context context) {
        super(context);
        setUp();
    }

    public SayPromoBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        // Runs in both constructors, so the settings and the client are in place before any load.
        setWebViewClient(new PageClient(this, this));
    }

    public final void setCallback(WebCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void load(File file) {
        // Reset before loading so a flag from an earlier page does not carry over; the view stays
        // invisible until hideProgress is called.
        pageLoaded = false;
        setVisibility(View.INVISIBLE);
        // Added before loadUrl because an interface added to a WebView shows up in pages loaded
        // after the call.
        injectBridge(this);
        loadUrl(Uri.fromFile(file).toString());
    }

    public final void setMediaFile(File file) {
        // Same as load, so the web view takes a media file the way the video view does.
        load(file);
    }

    public final void resume() {
        onResume();
    }

    public final void pause() {
        onPause();
    }

    static void markPageLoaded(SayPromoBaseWebView view) {
        view.pageLoaded = true;
    }

    static void hideProgress(SayPromoBaseWebView view) {
        view.setVisibility(View.VISIBLE);
    }

    static void attachPageHandler(SayPromoBaseWebView view, PageHandler handler) {
        view.pageHandler = handler;
    }

    // The page calls SayPromo.onClick(x, y), onClose(), openUrl(url) and onEvent(name[, category]).
    static void injectBridge(final SayPromoBaseWebView view) {
        view.addJavascriptInterface(new WebBridge(
                new Function2<Float, Float, Unit>() {
                    @Override
                    public Unit invoke(Float x, Float y) {
                        WebCallbacks callbacks = view.callbacks;
                        if (callbacks != null) callbacks.onClick(x, y);
                        return Unit.INSTANCE;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        WebCallbacks callbacks = view.callbacks;
                        if (callbacks != null) callbacks.onClose();
                        return Unit.INSTANCE;
                    }
                },
                new Function2<String, String, Unit>() {
                    @Override
                    public Unit invoke(String name, String category) {
                        WebCallbacks callbacks = view.callbacks;
                        if (callbacks != null) callbacks.onEvent(name, category);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String url) {
                        WebCallbacks callbacks = view.callbacks;
                        if (callbacks != null) callbacks.onUrl(url);
                        return Unit.INSTANCE;
                    }
                }), "SayPromo");
    }

    static void applyViewport(SayPromoBaseWebView view) {
        // A wide viewport lays the page out at its meta viewport width, and overview mode zooms
        // out so that width fits the screen.
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setLoadWithOverviewMode(true);
    }

    static void notifyPageReady(SayPromoBaseWebView view) {
        WebCallbacks callbacks = view.callbacks;
        if (callbacks != null) {
            // The category is null, the same as a page event sent with no category.
            callbacks.onEvent("page_ready", null);
        }
    }

    static WebCallbacks getCallbacks(SayPromoBaseWebView view) {
        return view.callbacks;
    }
}
