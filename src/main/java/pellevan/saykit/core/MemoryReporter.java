/*
 * Sends memory events through the delegate's reporter using megabyte figures from its
 * RamInfoProvider, and forwards both dependency getters to that delegate.
 */
package pellevan.saykit.core;

public final class MemoryReporter implements MemoryReporterDeps {
    private final MemoryReporterDeps delegate;
    /**
     * False until the first reportMemory call; never reset afterwards.
     */
    private boolean totalReported;

    public final void reportMemory() {
        // total memory is reported only once, free memory every time
        if (!this.totalReported) {
            // Set before sending, so if sendEvent throws the total is not retried; for example, a
            // first call sends total_memory then free_memory, and each later call sends only
            // free_memory.
            this.totalReported = true;
            EventDefaults.sendEvent(
                    this.delegate.getReporter(),
                    "total_memory",
                    false,
                    false,
                    null,
                    null,
                    this.delegate.getRamInfo().getTotalRamMb(),
                    0,
                    0,
                    null,
                    null,
                    4062
            );
        }
        EventDefaults.sendEvent(
                this.delegate.getReporter(),
                "free_memory",
                false,
                false,
                null,
                null,
                this.delegate.getRamInfo().getFreeRamMb(),
                0,
                0,
                null,
                null,
                4062
        );
    }

    MemoryReporter(MemoryReporterDeps delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EventReporter getReporter() {
        return this.delegate.getReporter();
    }

    @Override
    public final RamInfoProvider getRamInfo() {
        return this.delegate.getRamInfo();
    }
}
