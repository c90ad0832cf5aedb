/*
 * Supplies a country code. An explicitly set value takes precedence; otherwise the country of the
 * device's primary locale is used. It also passes through the context of the source it wraps.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import pellevan.shared.util.StringKt;

public final class CountryCodeProvider implements CountryCode, CountryContextProvider {
    private final CountryContextProvider contextSource;

    CountryCodeProvider(CountryContextProvider contextSource) {
        this.contextSource = contextSource;
    }

    /**
     * The explicitly set code, already trimmed. Null means the code falls back to the locale.
     */
    private String countryCode;

    // Falls back to the country of the device's primary locale when none was set
    public final String getCountryCode() {
        String countryCode = this.countryCode;
        // The fallback is recomputed on each call and never stored in this field.
        if (countryCode == null) {
            Configuration configuration = contextSource.getContext().getResources().getConfiguration();
            LocaleList locales;
            Locale locale;
            // LocaleList exists only from API 24 (N). On older devices, or when the list is empty,
            // the deprecated single locale field is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !(locales = configuration.getLocales()).isEmpty()) {
                locale = locales.get(0);
            } else {
                locale = configuration.locale;
            }
            // A locale with no country, such as plain "en", yields an empty country, which becomes
            // null here.
            countryCode = StringKt.trimOrNullIfBlank(locale.getCountry());
        }
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        // Values are normalised before they are stored: " US " becomes "US". A blank or null value
        // clears the override, so the locale fallback applies again.
        countryCode = StringKt.trimOrNullIfBlank(countryCode);
        this.countryCode = countryCode;
    }

    @Override
    public final Context getContext() {
        return contextSource.getContext();
    }
}
