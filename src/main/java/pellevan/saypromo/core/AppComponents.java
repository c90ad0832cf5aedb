/*
 * Interface giving access to four components: tracking sender, URL fetcher, marker and web view
 * provider.
 */
package pellevan.saypromo.core;

public interface AppComponents {
  TrackingSender getAudio();

  UrlFetcher getDisplay();

  Marker getNetwork();

  WebViewProvider getWebView();
}
