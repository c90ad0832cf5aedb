/*
 * Creates a new SystemInfo from the service locator's context on each call.
 */
package pellevan.saykit.core

import pellevan.shared.platform.SystemInfo

internal object SystemInfoLambda : () -> SystemInfo {
    override fun invoke(): SystemInfo {
        return SystemInfo(ServiceLocator.context())
    }
}
