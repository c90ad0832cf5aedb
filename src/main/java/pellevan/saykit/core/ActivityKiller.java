/*
 * Finishes the held activity together with its task, or logs and reports a warning when no
 * activity is held. Logger and reporter calls on this object forward to the wrapped services, so
 * it shares their instances.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class ActivityKiller implements ExitHandler, LogComponents {
    private final LogComponents services;

    public final void killActivity() {
        Activity activity = ActivityHolder.INSTANCE.getActivity().getValue();
        if (activity != null) {
            activity.finishAndRemoveTask();
        } else {
            this.services.getLogger().logWarn("[ActivityKiller] Activity is null");
            // A missing activity is recorded twice: once as a local warning log and once as an
            // "sk_warning" event with the same text.
            EventDefaults.sendEvent(this.services.getReporter(), "sk_warning", false, false, null, null, 0, 0, 0, "[ActivityKiller] Activity is null", null, 3582);
        }
    }

    ActivityKiller(LogComponents services) {
        this.services = services;
    }

    @Override
    public final Logger getLogger() {
        return this.services.getLogger();
    }

    @Override
    public final EventReporter getReporter() {
        return this.services.getReporter();
    }
}
