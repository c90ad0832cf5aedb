/*
 * Mutable record of four strings (place, group, status, type). Each field starts empty and is read
 * or replaced through a plain getter and setter. Clone returns a new instance holding the same
 * values.
 */
package pellevan.saykit.core;

public final class PlacementInfo {
    private String place = "";
    private String group = "";
    private String status = "";
    private String type = "";

    /**
     * Sharing the String references is enough for an independent copy, because strings are
     * immutable. A null stored through a setter is copied as is.
     */
    public final PlacementInfo Clone() {
        PlacementInfo c = new PlacementInfo();
        c.place     = this.place;
        c.group     = this.group;
        c.status    = this.status;
        c.type      = this.type;
        return c;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getPlace() {
        return this.place;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setPlace(String place) {
        this.place = place;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
