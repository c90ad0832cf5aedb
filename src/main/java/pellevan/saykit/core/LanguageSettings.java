/*
 * Holds the current SayKit language and reports language choices as events. The constructor loads
 * the stored override language and falls back to English. setLanguage persists a change to Storage
 * and reports it only when it differs from what is stored, while setLanguageLocal changes just the
 * in-memory value. sendLanguageToServer reports the device locale together with the stored
 * override.
 */
package pellevan.saykit.core;

import java.util.Locale;

import pellevan.saykit.SayKitLanguage;

public final class LanguageSettings implements Config, SessionComponents {
    private SayKitLanguage language;
    private final SessionComponents parent;

    public final void setLanguageLocal(SayKitLanguage sayKitLanguage) {
        this.language = sayKitLanguage;
    }

    @Override
    public final EventReporter getReporter() {
        return this.parent.getReporter();
    }

    public final void sendLanguageToServer() {
        EventReporter reporter = this.parent.getReporter();
        // Maps the device locale's language code, such as "de", to a SayKitLanguage; a null result
        // falls back to English.
        SayKitLanguage create = SayKitLanguage.Companion.create(Locale.getDefault().getLanguage());
        if (create == null) {
            create = SayKitLanguage.English;
        }
        String code = create.getLanguageCode();
        this.parent.getFiles().getClass();
        SayKitLanguage overriddenSystemLanguage = Storage.INSTANCE.getOverriddenSystemLanguage();
        // The stored override's code, or null when none is stored, is sent next to the device
        // language code.
        EventDefaults.sendEvent(reporter, "language", false, false, null, null, 0, 0, 0, code,
                overriddenSystemLanguage != null ? overriddenSystemLanguage.getLanguageCode() : null, 2558);
    }

    public final SayKitLanguage getLanguage() {
        return this.language;
    }

    public final void setLanguage(SayKitLanguage sayKitLanguage) {
        this.language = sayKitLanguage;
        this.parent.getFiles().getClass();
        // Checking against storage first means repeating the same language neither writes again
        // nor sends a second override_language event; the field is updated either way.
        if (Storage.INSTANCE.getOverriddenSystemLanguage() != sayKitLanguage) {
            this.parent.getFiles().getClass();
            Storage.INSTANCE.setOverriddenSystemLanguage(sayKitLanguage);
            EventDefaults.sendEvent(this.parent.getReporter(), "override_language", false, false, null, null,
                    sayKitLanguage.getUnityCode(), 0, 0, null, null, 4062);
        }
    }

    LanguageSettings(SessionComponents sessionComponents) {
        this.parent = sessionComponents;
        getFiles().getClass();
        SayKitLanguage storedLanguage = SayKitTimes.getStoredLanguage();
        if (storedLanguage == null) {
            storedLanguage = SayKitLanguage.English;
        }
        this.language = storedLanguage;
    }

    @Override
    public final SayKitTimes getFiles() {
        return this.parent.getFiles();
    }
}
