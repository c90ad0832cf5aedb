/*
 * Flow collector that ignores each emitted value and calls SessionManager.onCollected for its
 * manager. It returns Unit, so each emission completes without suspending.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class UnitCollector implements FlowCollector {
    final SessionManager sessionManager;

    UnitCollector(final SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        SessionManager.onCollected(this.sessionManager);
        return Unit.INSTANCE;
    }
}
