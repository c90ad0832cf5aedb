/*
 * Flow collector that, for each Unit emission, asks the repository to refresh and suspends until
 * that refresh completes.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

final class UnitFlowCollector implements FlowCollector {

    final Repository repository;

    UnitFlowCollector(Repository repository) {
        this.repository = repository;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        Object result = this.repository.refresh(continuation);
        // If refresh suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
        // too; any other result is replaced by Unit.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
