/*
 * Event named "int_load" that also carries a placement name and a load time. Nothing here fixes
 * the unit of the time.
 */
package pellevan.saykit.core;

public final class IntLoadEvent extends AdEvent {
    public IntLoadEvent(String placement, double loadTime) {
        super("int_load", 0);
        this.placement = placement;
        this.loadTime = loadTime;
    }

    private final String placement;
    private final double loadTime;

    public final double getLoadTime() {
        return loadTime;
    }

    public final String getPlacement() {
        return placement;
    }
}
