package pellevan.saykit.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * Reports the current power-save state to the callback on every broadcast it receives.
 */
public final class PowerSaveReceiver extends BroadcastReceiver {

    final Function1 callback;
    final EventSourceAdapter powerSource;

    PowerSaveReceiver(Function1 function1, EventSourceAdapter eventSourceAdapter) {
        this.callback = function1;
        this.powerSource = eventSourceAdapter;
    }

    @Override
    // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The state is re-queried from PowerManager rather than read from the intent.
        this.callback.invoke(Boolean.valueOf(EventSourceAdapter.getPowerManager(this.powerSource).isPowerSaveMode()));
    }
}
