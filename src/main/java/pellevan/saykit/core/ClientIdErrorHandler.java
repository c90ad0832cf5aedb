package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs a failed fetch of the Firebase app instance id.
 */
final class ClientIdErrorHandler implements Function1<Object, Unit> {
    private final FirebaseClientIdHolder holder;

    ClientIdErrorHandler(FirebaseClientIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object error) {
        // The error arrives as Object and must be a Throwable; any other value fails this cast.
        holder.getLogger().logErrorWithThrowable("[FirebaseClientId]", (Throwable) error);
        return Unit.INSTANCE;
    }
}
