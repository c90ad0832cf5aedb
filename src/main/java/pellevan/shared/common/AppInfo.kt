/*
 * Describes the host app's package name and version; the AppInfo factory function builds it from a
 * Context through AppInfoImpl.
 */
package pellevan.shared.common

import android.content.Context

interface AppInfo {
    interface Dependencies {
        val context: Context
    }

    interface Version {
        val code: Int
        val name: String
    }

    val packageName: String
    val version: Version
}

/**
 * Factory that hides AppInfoImpl behind the interface.
 */
fun AppInfo(dependencies: AppInfo.Dependencies): AppInfo {
    return AppInfoImpl(dependencies)
}
