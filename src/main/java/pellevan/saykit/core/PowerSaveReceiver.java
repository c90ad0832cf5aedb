/*
 * Broadcast receiver that, on each received intent, reads the current power-save mode from the
 * PowerManager and passes it to the callback as a Boolean.
 */
package pellevan.saykit.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class PowerSaveReceiver extends BroadcastReceiver {

    final Function1 callback;
    final PowerSaveModeSource powerSource;

    PowerSaveReceiver(Function1 function1, PowerSaveModeSource source) {
        this.callback = function1;
        this.powerSource = source;
    }

    @Override
    // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The intent's contents are not inspected; the mode is queried fresh on each broadcast, so
        // the callback gets the state at delivery time.
        this.callback.invoke(Boolean.valueOf(PowerSaveModeSource.getPowerManager(this.powerSource).isPowerSaveMode()));
    }
}
