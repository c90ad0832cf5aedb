package pellevan.saykit.core;

/**
 * The country code source (CountryCodeProvider), set from the MAX configuration.
 */
public interface CountryCode {
}
