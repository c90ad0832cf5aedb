/*
 * Supplies the ExternalBrowser that FallbackTracker opens URLs through.
 */
package pellevan.saykit.core;

public interface BrowserProvider {
    ExternalBrowser getExternalBrowser();
}
