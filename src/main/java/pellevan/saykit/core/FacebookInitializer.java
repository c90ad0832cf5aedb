/*
 * Starts the Facebook SDK with the wrapped provider's Context only when initializeSdk is called;
 * constructing the object does not initialize anything.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.facebook.FacebookSdk;

public final class FacebookInitializer implements AndroidContextProvider {
    private final AndroidContextProvider parent;

    public final void initializeSdk() {
        FacebookSdk.sdkInitialize(this.parent.getContext());
    }

    FacebookInitializer(AndroidContextProvider androidContextProvider) {
        this.parent = androidContextProvider;
    }

    @Override
    public final Context getContext() {
        return this.parent.getContext();
    }
}
