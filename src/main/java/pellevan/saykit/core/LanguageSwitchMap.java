/*
 * Builds a lookup table once, at class load, from each SayKitLanguage constant's ordinal to a
 * fixed case number from 1 to 18. Switch statements that go through this table keep matching the
 * right language even if the enum's order changes. Each entry is filled in its own try block, so a
 * constant missing at run time is skipped and does not fail class initialization.
 */
package pellevan.saykit.core;

import pellevan.saykit.SayKitLanguage;

// Maps SayKitLanguage ordinals to the case indices used when switching over languages.
public abstract class LanguageSwitchMap {
    /**
     * Indexed by ordinal; a slot that is skipped keeps 0, a number that no listed language is
     * given.
     */
    public static final int[] $SwitchMap$pellevan$saykit$SayKitLanguage;

    static {
        // The array is sized from values().length at run time, so every ordinal fits; for example,
        // English's slot holds 3 whatever its ordinal is.
        int[] mapping = new int[SayKitLanguage.values().length];
        try {
            mapping[SayKitLanguage.Arabic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Chinese.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.English.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.French.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.German.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Hindi.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Indonesian.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Italian.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Japanese.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Korean.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Polish.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Portuguese.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Russian.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Spanish.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Thai.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Turkish.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Ukrainian.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SayKitLanguage.Vietnamese.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all 18 attempts, so it never refers to a partly filled
        // table.
        $SwitchMap$pellevan$saykit$SayKitLanguage = mapping;
    }
}
