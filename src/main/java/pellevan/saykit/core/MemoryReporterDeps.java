/*
 * Dependencies a MemoryReporter needs: an event reporter and RAM information.
 */
package pellevan.saykit.core;

public interface MemoryReporterDeps {
    EventReporter getReporter();
    RamInfoProvider getRamInfo();
}
