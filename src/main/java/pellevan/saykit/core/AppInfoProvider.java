/*
 * Supplies the shared AppInfo value to code that needs it.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface AppInfoProvider {
    AppInfo getAppInfo();
}
