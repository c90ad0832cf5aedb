/*
 * Static factory creating a new MemoryReporter around the given dependencies.
 */
package pellevan.saykit.core;

public abstract class MemoryReporterFactory {
    public static final MemoryReporter create(MemoryReporterDeps delegate) {
        return new MemoryReporter(delegate);
    }
}
