/*
 * Forwards catalogue calls to the static CatalogueManager and asks the wrapped provider for the
 * Context at every call instead of caching it. The event callback setter is static and touches no
 * wrapper instance, so whatever it sets is not tied to any one wrapper.
 */
package pellevan.saykit.core;

import android.content.Context;

import pellevan.shared.platform.CatalogueManager;

public final class CatalogueManagerWrapper implements CatalogueContextProvider {
    private final CatalogueContextProvider delegate;

    public static void setCatalogueEventCallback(CatalogueManager.EventCallback eventCallback) {
        CatalogueManager.setEventCallback(eventCallback);
    }

    public final void initCatalogue(String value, boolean flag) {
        CatalogueManager.init(this.delegate.getContext(), value, flag);
    }

    public final void showCatalogue(String first, String second) {
        CatalogueManager.show(this.delegate.getContext(), first, second);
    }

    CatalogueManagerWrapper(CatalogueContextProvider contextProvider) {
        this.delegate = contextProvider;
    }

    @Override
    public final Context getContext() {
        return this.delegate.getContext();
    }
}
