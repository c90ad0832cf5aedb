/*
 * Reports available and total RAM in whole megabytes from the delegate's SystemInfo, and forwards
 * getSystemInfo to that delegate.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

/**
 * RAM information provider.
 */
public final class RamInfoProvider implements SystemInfoProvider {
    private final SystemInfoProvider delegate;

    public final int getFreeRamMb() {
        // Parses the byte count text, which must be a decimal long or NumberFormatException is
        // thrown, then floor-divides by 1048576: "3221225472" gives 3072.
        return (int) (Long.parseLong(delegate.getSystemInfo().calculateRam().getAvailable()) / (1024 * 1024));
    }

    public final int getTotalRamMb() {
        return (int) (Long.parseLong(delegate.getSystemInfo().calculateRam().getTotal()) / (1024 * 1024));
    }

    RamInfoProvider(SystemInfoProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SystemInfo getSystemInfo() {
        return delegate.getSystemInfo();
    }
}
