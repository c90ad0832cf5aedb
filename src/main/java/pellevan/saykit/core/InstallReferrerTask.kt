package pellevan.saykit.core

/**
 * Runs once the install referrer was received: marks it sent, so later starts do not ask again.
 */
internal object InstallReferrerTask : () -> Unit {
    /**
     * Call this only after the referrer was received, since later starts then stop asking.
     */
    override fun invoke() {
        SayKitUtils.markInstallReferrerSent()
    }
}
