/*
 * Suspendable startup step whose only work is to call AttributionManager.waitForAdid.
 */
package pellevan.saykit.core

internal class StartupCoroutine {
    suspend operator fun invoke() {
        AttributionManager.waitForAdid()
    }
}
