package pellevan.saykit.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The device's power-save mode as listener calls: a listener hears the mode now and on every
 * change; a reset listener hears that the mode can no longer be followed (the receiver could not
 * be registered).
 */
public final class PowerSaveModeSource implements SdkMarker, CoreComponents {
    private final CoreComponents components;
    private boolean failed;

    PowerSaveModeSource(CoreComponents components) {
        this.components = components;
    }

    public static PowerManager getPowerManager(PowerSaveModeSource source) {
        // Looked up on each call, not cached.
        return (PowerManager) source.getContext().getSystemService(Context.POWER_SERVICE);
    }

    public final void addListener(Function1<? super Boolean, Unit> listener) {
        try {
            // Registering before the first read means a change between the two is not missed.
            getContext().registerReceiver(new PowerSaveReceiver(listener, this), new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            listener.invoke(getPowerManager(this).isPowerSaveMode());
        } catch (Throwable e) {
            getLogger().logErrorWithThrowable("[PowerSaveModeSource]", e);
            // Once set, failed stays true. A later successful addListener does not clear it.
            failed = true;
        }
    }

    /**
     * A reset listener added before any failure is not kept, so it never hears of a later one.
     */
    public final void addResetListener(Function0<Unit> listener) {
        if (failed) {
            listener.invoke();
        }
    }

    @Override
    public final Context getContext() {
        return components.getContext();
    }

    @Override
    public final EventReporter getReporter() {
        return components.getReporter();
    }

    @Override
    public final Logger getLogger() {
        return components.getLogger();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return components.getCrashReporter();
    }
}
