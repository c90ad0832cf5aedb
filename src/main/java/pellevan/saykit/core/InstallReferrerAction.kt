/*
 * Callable that records the install referrer through SayKitUtils when invoked.
 */
package pellevan.saykit.core

internal object InstallReferrerAction : () -> Unit {
    override fun invoke(): Unit {
        SayKitUtils.recordInstallReferrer()
    }
}
