package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

/**
 * Supplies system information.
 */
public interface SystemInfoProvider2 {
    SystemInfo getSystemInfo();
}
