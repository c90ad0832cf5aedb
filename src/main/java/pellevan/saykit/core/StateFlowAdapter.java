/*
 * Wraps a MutableStateFlow as a plain Flow, routing every collector through a FilteringCollector
 * before subscribing to the upstream flow.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowAdapter implements Flow {
    final Flow upstream;

    public StateFlowAdapter(final MutableStateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        Object result = this.upstream.collect(new FilteringCollector(collector), continuation);
        // If upstream collection suspends, the suspension marker is passed back so the coroutine
        // can resume later. Otherwise collection has finished, and Unit is returned as the
        // completed result.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
