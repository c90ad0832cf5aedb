/*
 * Fetches the analytics app instance id and reports it as a "firebase_client_id" event. Every
 * dependency getter simply delegates to the wrapped EventDeps.
 */
package pellevan.saykit.core;

public final class FirebaseClientIdHolder implements EventDeps {

    private final EventDeps component;

    FirebaseClientIdHolder(EventDeps eventDeps) {
        this.component = eventDeps;
    }

    public void fetchClientId() {
        // The id arrives asynchronously through the result and error handler objects, not as a
        // return value of this method.
        this.getPlayerStore().fetchAppInstanceId(new ClientIdResultHandler(this), new ClientIdErrorHandler(this));
    }

    public static void saveClientId(FirebaseClientIdHolder holder, String clientId) {
        EventReporter reporter = holder.component.getReporter();
        // Only the event name, two false flags and the client id are filled in here; the other
        // optional arguments are null or zero.
        EventDefaults.sendEvent(reporter, "firebase_client_id", false, false, null, null, 0, 0, 0, clientId, null, 3582);
    }

    @Override
    public CrashReporter getCrashReporter() {
        return this.component.getCrashReporter();
    }

    @Override
    public EventReporter getReporter() {
        return this.component.getReporter();
    }

    @Override
    public Logger getLogger() {
        return this.component.getLogger();
    }

    @Override
    public FirebaseAnalyticsWrapper getPlayerStore() {
        return this.component.getPlayerStore();
    }
}
