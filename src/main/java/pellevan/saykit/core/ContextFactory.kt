package pellevan.saykit.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * The context of the SDK's scope: a supervisor job, so one failed task does not cancel the others,
 * on the provider's default dispatcher.
 */
internal class ContextFactory(private val provider: DispatcherProvider) : () -> CoroutineContext {
    /**
     * Each call makes a new SupervisorJob, so each context it builds has its own job.
     */
    override fun invoke(): CoroutineContext = SupervisorJob() + provider.defaultDispatcher
}
