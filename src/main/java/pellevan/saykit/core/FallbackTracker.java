/*
 * Tries to open the first URL of a pair through the delegate's external browser, and opens the
 * second only when that first attempt fails.
 */
package pellevan.saykit.core;

public final class FallbackTracker implements BrowserProvider {
    private final BrowserProvider delegate;

    public final void track(StringPair labels) {
        // The fallback is triggered only when openUrl returns false, and the result of the second
        // attempt is ignored.
        if (!this.delegate.getExternalBrowser().openUrl(labels.getFirst())) {
            this.delegate.getExternalBrowser().openUrl(labels.getSecond());
        }
    }

    FallbackTracker(BrowserProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public ExternalBrowser getExternalBrowser() {
        return this.delegate.getExternalBrowser();
    }
}
