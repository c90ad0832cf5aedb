/*
 * Suspendable action that takes the config loader from the locator's lazy holder and runs its
 * load.
 */
package pellevan.saykit.core

internal class ConfigLoadCoroutine {
    suspend operator fun invoke() {
        val configLoader = ServiceLocator.configLoaderLazy().value
        configLoader.load()
    }
}
