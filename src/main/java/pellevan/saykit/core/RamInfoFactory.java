package pellevan.saykit.core;

/**
 * RAM information provider constructor.
 */
public abstract class RamInfoFactory {
    /**
     * Builds RAM information provider.
     * @param delegate source of system information.
     */
    public static final RamInfoProvider create(SystemInfoProvider delegate) {
        // The delegate provides the raw byte counts that RamInfoProvider converts to megabytes.
        return new RamInfoProvider(delegate);
    }
}
