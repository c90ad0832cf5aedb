package pellevan.saykit.core

/**
 * Wraps the AppInfo of its provider (AppInfoWrapperFactory); it has no caller yet.
 */
class AppInfoWrapper(private val appInfoProvider: AppInfoProvider)
