package pellevan.saykit.core;

public abstract class MemoryReporterFactory {
    /**
     * Each call creates a new reporter with its own reported-once flag.
     */
    public static final MemoryReporter create(SessionInfo delegate) {
        return new MemoryReporter(delegate);
    }
}
