package pellevan.saykit.core

import pellevan.shared.platform.SystemInfo

/**
 * Factory function that builds SystemInfo from the locator context.
 */
internal object SystemInfoLambda : () -> Any {
    override fun invoke(): Any {
        return SystemInfo(ServiceLocator.context())
    }
}
