package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

/**
 * Provides system info.
 */
public interface SystemInfoProvider {
    /**
     * Returns system info.
     */
    SystemInfo getSystemInfo();
}
