/*
 * Flow collector that forwards each emitted TimeValue to the repository's update method and
 * returns Unit without suspending.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class EventFlowCollector implements FlowCollector {

    final Repository repository;

    EventFlowCollector(Repository repository) {
        this.repository = repository;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a TimeValue.
        this.repository.update((TimeValue) obj);
        return Unit.INSTANCE;
    }
}
