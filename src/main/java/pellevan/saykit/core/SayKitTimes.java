/*
 * Reads the stored first-start and playing-time counters as seconds and returns them as Kotlin
 * Duration values, and exposes the stored override language.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import pellevan.saykit.SayKitLanguage;

public final class SayKitTimes {
    SayKitTimes() {
    }

    public static long getFirstStartTimestamp() {
        int seconds = AdsRevenueTracker.getInt("SAYKIT_FIRST_START_TIMESTAMP");
        // The int counts whole seconds, so a stored 3600 becomes a one-hour Duration.
        return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
    }

    public static SayKitLanguage getStoredLanguage() {
        return Storage.INSTANCE.getOverriddenSystemLanguage();
    }

    public static long getPlayingTime() {
        int seconds = AdsRevenueTracker.getInt("SAYKIT_PLAYING_TIME");
        return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
    }
}
