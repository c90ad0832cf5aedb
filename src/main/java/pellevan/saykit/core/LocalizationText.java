/*
 * Resolves a localization code to display text. The source must also be a Localizer. Default and
 * translated outcomes give their text, and a not-found outcome falls back to its key.
 */
package pellevan.saykit.core;

import kotlin.NoWhenBranchMatchedException;

import pellevan.saykit.SayKitLocalization;

public abstract class LocalizationText {
    public static String resolveText(LocalizationSource source, String code) {
        // The cast throws ClassCastException when the source is not a Localizer, and the five
        // remaining arguments are passed as null.
        SayKitLocalization localization = ((Localizer) source).localize(code, null, null, null, null, null);
        String key;
        if (localization instanceof SayKitLocalization.Default) {
            key  = ((SayKitLocalization.Default) localization).getText();
        } else if (localization instanceof SayKitLocalization.NotFound) {
            key  = localization.getKey();
        } else if (localization instanceof SayKitLocalization.Translated) {
            key  = ((SayKitLocalization.Translated) localization).getText();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return key;
    }
}
