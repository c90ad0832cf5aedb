/*
 * Registers state tracker listeners unless the runtime config disables the device power manager,
 * and reports the tracker's current state.
 */
package pellevan.saykit.core;

public abstract class PowerManagerHelper {
    public static void disableDevicePowerManager() {
        // Only the value 1 skips registration; 0 or any other value registers the listeners.
        if (ConfigHolder.config().getRuntime().getDevice_power_manager_disabled() == 1) {
            return;
        }
        ServiceLocator.stateTracker().getValue().registerListeners();
    }

    static {
        ServiceLocator locator = ServiceLocator.INSTANCE;
    }

    public static String getPowerState() {
        return ServiceLocator.stateTracker().getValue().getState();
    }
}
