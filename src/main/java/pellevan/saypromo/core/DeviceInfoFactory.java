/*
 * Creates a new DeviceInfo per call; the Build fields are captured at that moment.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class DeviceInfoFactory {

    public static final DeviceInfo createDeviceInfo(SayPromoDependencies sayPromoDependencies) {
        return new DeviceInfo(sayPromoDependencies);
    }

}
