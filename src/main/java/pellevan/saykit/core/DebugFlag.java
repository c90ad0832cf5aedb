/*
 * Enables the shared logger only while two switches are both on. One is an int flag stored through
 * AdsRevenueTracker under one key, and the other is an in-memory permission that starts true. Each
 * of load, store and setEnabled recomputes their AND and pushes the result to the logger.
 */
package pellevan.saykit.core;

public abstract class DebugFlag {
    private static final String PREF_KEY = "sayKitDebugFlag";
    public static final int DEFAULT_VALUE = 0;
    private static boolean stored;
    private static boolean allowed;

    static {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        allowed = true;
    }

    public static void load() {
        // Any nonzero stored int counts as on, so a stored 2 enables logging just like 1.
        stored = AdsRevenueTracker.INSTANCE.getInt(PREF_KEY) != 0;
        ServiceLocator.logger().getValue().setEnabled(allowed && stored);
    }

    public static void store(int flag) {
        stored = flag != 0;
        AdsRevenueTracker.INSTANCE.putInt(PREF_KEY, flag);
        ServiceLocator.logger().getValue().setEnabled(allowed && stored);
    }

    public static void log(String message) {
        ServiceLocator.logger().getValue().logDebug(message);
    }

    public static void setEnabled(boolean enabled) {
        allowed = enabled;
        ServiceLocator.logger().getValue().setEnabled(allowed && stored);
    }
}
