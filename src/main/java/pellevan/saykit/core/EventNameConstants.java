/*
 * Holds the fixed event names and prefixes as static arrays and creates empty EventNameTable
 * instances.
 */
package pellevan.saykit.core;

public abstract class EventNameConstants {
    /**
     * Each call returns a new instance.
     */
    public static final EventNameTable newTable() {
        return new EventNameTable();
    }

    /**
     * Returns the static array itself, not a copy, so an entry written by one caller is seen by
     * every later caller.
     */
    public static final String[] getEventNames() {
        return eventNames;
    }

    public static final String[] getPrefixes() {
        return prefixes;
    }

    private static final String prefixes[] = new String[]{
            "imp_",
            "ltv_"
    };

    /**
     * Twelve names kept in ascending alphabetical order.
     */
    private static final String eventNames[] = new String[]{
            "app_start",
            "bonus_level_completed",
            "bonus_level_failed",
            "bonus_level_started",
            "crash_report",
            "iap_android",
            "interstitial_imp",
            "level_completed",
            "level_failed",
            "level_started",
            "rewarded_imp",
            "unity_engine"
    };
}
