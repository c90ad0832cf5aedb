/*
 * Builds a five-slot language list, whose first slot falls back to the player's language, and
 * scans game_messages for the first entry with the code. Only that first matching entry is used.
 * If none of the languages has a text there, its English text is returned as Default. A blank
 * English text gives NotFound without looking at later entries with the same code.
 */
package pellevan.saykit.core;

import pellevan.saykit.SayKitLanguage;
import pellevan.saykit.SayKitLocalization;

/**
 * Looks a text code up in the config's game_messages: the first of the asked languages (the
 * player's language when none is given) that has a text, else the English text as the default.
 */
public final class Localizer implements LocalizationSource {
    private final LanguageSettings settings;

    Localizer(LanguageSettings settings) {
        this.settings = settings;
    }

    public final SayKitLocalization localize(String code, SayKitLanguage language, SayKitLanguage fallback,
                                             SayKitLanguage fallback2, SayKitLanguage fallback3, SayKitLanguage fallback4) {
        // Null fallbacks stay in the array and are skipped below, so a call that passes only a
        // language checks that one language before the English default.
        SayKitLanguage[] languages = {language != null ? language : settings.getLanguage(), fallback, fallback2, fallback3, fallback4};
        for (LocalizedText message : RemoteConfig.INSTANCE.getConfig().getGame_messages()) {
            if (!code.equals(message.getCode())) {
                continue;
            }
            for (SayKitLanguage candidate : languages) {
                String text = candidate != null ? textOf(message, candidate) : null;
                // An empty string counts as missing. For example, asking for French then German,
                // with only German filled, returns the German text as Translated.
                if (text != null && !text.isEmpty()) {
                    return new SayKitLocalization.Translated(code, text);
                }
            }
            String text = message.getTextEnglish();
            return text != null && !text.isEmpty() ? new SayKitLocalization.Default(code, text) : new SayKitLocalization.NotFound(code);
        }
        return new SayKitLocalization.NotFound(code);
    }

    private static String textOf(LocalizedText message, SayKitLanguage language) {
        // Maps the language to its text getter through the enum's ordinal switch table; a language
        // without a case answers null and is skipped.
        switch (LanguageSwitchMap.$SwitchMap$pellevan$saykit$SayKitLanguage[language.ordinal()]) {
            case 1: return message.getTextArabic();
            case 2: return message.getTextChinese();
            case 3: return message.getTextEnglish();
            case 4: return message.getTextFrench();
            case 5: return message.getTextGerman();
            case 6: return message.getTextHindi();
            case 7: return message.getTextIndonesian();
            case 8: return message.getTextItalian();
            case 9: return message.getTextJapanese();
            case 10: return message.getTextKorean();
            case 11: return message.getTextPolish();
            case 12: return message.getTextPortuguese();
            case 13: return message.getTextRussian();
            case 14: return message.getTextSpanish();
            case 15: return message.getTextThai();
            case 16: return message.getTextTurkish();
            case 17: return message.getTextUkrainian();
            case 18: return message.getTextVietnamese();
            default: return null;
        }
    }
}
