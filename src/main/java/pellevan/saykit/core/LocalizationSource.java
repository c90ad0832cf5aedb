/*
 * Empty interface whose instances LocalizationText casts to Localizer.
 */
package pellevan.saykit.core;

public interface LocalizationSource {
}
