/*
 * Creates a new AppInfo from the given dependencies on each invocation.
 */
package pellevan.saypromo

import pellevan.shared.common.AppInfo

internal class AppInfoProvider(private val dependencies: DependenciesImpl) : Function0<AppInfo> {
  override operator fun invoke(): AppInfo {
    return AppInfo(dependencies)
  }
}
