/*
 * Object exposed to page JavaScript, whose JavascriptInterface methods each forward their
 * arguments to one of four Kotlin function handlers given at construction. Click coordinates go to
 * the click handler, and close and URL requests go to their own handlers. Both onEvent overloads
 * share the event handler; the one-argument form passes null as the category.
 */
package pellevan.saypromo.core;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebBridge {
  private final Function2<Float, Float, Unit> onClickHandler;
  private final Function0<Unit> onCloseHandler;
  private final Function2<String, String, Unit> onEventHandler;
  private final Function1<String, Unit> onUrlHandler;

  public WebBridge(Function2<? super Float, ? super Float, Unit> onClickHandler, Function0<Unit> onCloseHandler,
                   Function2<? super String, ? super String, Unit> onEventHandler, Function1<? super String, Unit> onUrlHandler) {
    // These unchecked casts narrow the wildcard types. They hold because a function that accepts a
    // supertype of Float or String also accepts Float or String.
    this.onClickHandler = (Function2<Float, Float, Unit>) onClickHandler;
    this.onCloseHandler = onCloseHandler;
    this.onEventHandler = (Function2<String, String, Unit>) onEventHandler;
    this.onUrlHandler = (Function1<String, Unit>) onUrlHandler;
  }

  /**
   * WebView calls JavascriptInterface methods on a background thread rather than the main thread,
   * so every handler runs on that thread.
   */
  @JavascriptInterface
  public final void onClick(float x, float y) {
    this.onClickHandler.invoke(x, y);
  }

  @JavascriptInterface
  public final void onClose() {
    this.onCloseHandler.invoke();
  }

  @JavascriptInterface
  public final void openUrl(String url) {
    this.onUrlHandler.invoke(url);
  }

  @JavascriptInterface
  public final void onEvent(String name) {
    this.onEventHandler.invoke(name, null);
  }

  @JavascriptInterface
  public final void onEvent(String name, String category) {
    this.onEventHandler.invoke(name, category);
  }
}
