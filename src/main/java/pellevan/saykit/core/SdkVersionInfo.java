package pellevan.saykit.core;

/**
 * Holder type with no state.
 */
public final class SdkVersionInfo {
    SdkVersionInfo() { super(); }

    /**
     * The SayKit build number sent with every event.
     */
    public final String getSdkVersion() {
        // A constant, so every instance reports the same value.
        return "2023120500";
    }
}
