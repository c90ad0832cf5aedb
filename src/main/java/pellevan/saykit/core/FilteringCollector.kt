package pellevan.saykit.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only ActivityProvider values downstream and drops everything else, including null.
 */
class FilteringCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value is ActivityProvider) {
            true -> downstream.emit(value)
            else -> Unit
        }
    }
}
