/*
 * Holds one string and three int settings with plain getters and setters, plus Clone, which makes
 * a separate copy that later setter calls on either object do not affect.
 */
package pellevan.saykit.core;

public final class AnrConfig {

    /**
     * Copies all four fields into a new instance. The string reference is shared, but Java strings
     * are immutable, so a setter on the copy never changes the original.
     */
    public final AnrConfig Clone() {
        AnrConfig dst = new AnrConfig();
        dst.ping_events = this.ping_events;
        dst.anr_service_enabled = this.anr_service_enabled;
        dst.anr_service_timeout = this.anr_service_timeout;
        dst.anr_service_type = this.anr_service_type;
        return dst;
    }

    /**
     * Starts as an empty string rather than null, so the getter returns "" until a setter call.
     * The setter stores null as given if passed null.
     */
    private String ping_events = "";
    /**
     * These three ints start at 0 when never set. Their setters take any int, with no range check.
     */
    private int anr_service_enabled;
    private int anr_service_timeout;
    private int anr_service_type;

    public final String getPing_events() {
        return ping_events;
    }

    public final void setPing_events(String ping_events) {
        this.ping_events = ping_events;
    }

    public final int getAnr_service_enabled() {
        return anr_service_enabled;
    }

    public final void setAnr_service_enabled(int anr_service_enabled) {
        this.anr_service_enabled = anr_service_enabled;
    }

    public final int getAnr_service_timeout() {
        return anr_service_timeout;
    }

    public final void setAnr_service_timeout(int anr_service_timeout) {
        this.anr_service_timeout = anr_service_timeout;
    }

    public final int getAnr_service_type() {
        return anr_service_type;
    }

    public final void setAnr_service_type(int anr_service_type) {
        this.anr_service_type = anr_service_type;
    }
}
