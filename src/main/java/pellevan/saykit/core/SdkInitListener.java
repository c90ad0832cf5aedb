/*
 * Bridges AppLovin SDK initialization into a coroutine. When the SDK reports completion, the
 * country code from its configuration is stored in the shared CountryCodeProvider and the waiting
 * coroutine is resumed.
 */
package pellevan.saykit.core;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    SdkInitListener(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        CountryCodeProvider provider = ServiceLocator.getCountryCodeProvider().getValue();
        String countryCode = config.getCountryCode();

        // setCountryCode trims the value. A blank or null code clears the override, so the device
        // locale country is used instead.
        provider.setCountryCode(countryCode);
        Continuation<Unit> continuation = this.continuation;
        // Resuming after the store means code after the suspension already sees the SDK's country.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
