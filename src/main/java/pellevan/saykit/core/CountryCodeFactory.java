/*
 * Creates a CountryCodeProvider that reads the Android context from the given source.
 */
package pellevan.saykit.core;

public abstract class CountryCodeFactory {
    public static final CountryCodeProvider create(CountryContextProvider contextSource) {
        return new CountryCodeProvider(contextSource);
    }
}
