/*
 * Returns a new SayKitTimes; all its methods are static.
 */
package pellevan.saykit.core;

public abstract class SayKitTimesFactory {
    public static final SayKitTimes create() {
        return new SayKitTimes();
    }
}
