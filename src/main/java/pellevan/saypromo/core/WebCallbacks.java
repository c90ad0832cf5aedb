/*
 * Receiver for web page events: click coordinates, load errors, named events with a category, and
 * close and URL requests.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoThrowable;

public interface WebCallbacks {
  void onClick(float x, float y);

  void onError(SayPromoThrowable.Web error);

  void onEvent(String name, String category);

  void onClose();

  void onUrl(String url);
}
