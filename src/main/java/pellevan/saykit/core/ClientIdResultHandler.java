package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends the fetched Firebase app instance id as the firebase_client_id event.
 */
final class ClientIdResultHandler implements Function1<Object, Unit> {
    private final FirebaseClientIdHolder holder;

    ClientIdResultHandler(FirebaseClientIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object clientId) {
        // The value must be a String; any other type fails this cast before anything is saved.
        FirebaseClientIdHolder.saveClientId(holder, (String) clientId);
        return Unit.INSTANCE;
    }
}
