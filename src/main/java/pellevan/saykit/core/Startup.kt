package pellevan.saykit.core

/**
 * The startup steps ServiceLocator.initialize launches off the calling thread, in order.
 */
internal suspend fun runStartup() {
    ServiceLocator.logger().value.logDebug("[ServiceLocator][runStartup]")
    RemoteConfigRefresher.refresh()
}
