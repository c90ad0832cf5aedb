/*
 * Mutable record of a type string, a float CPM and an int timestamp; the constructor sets type and
 * timestamp only, so CPM stays 0.0 until setCPM is called.
 */
package pellevan.saykit.core;

/**
 * Price entry class.
 */
public final class PriceEntry {
    private String Type;

    private float CPM;

    private int Timestamp;

    public PriceEntry(String Type, int Timestamp) {
        this.Type = Type;
        this.Timestamp = Timestamp;
    }

    public final float getCPM() {
        return CPM;
    }

    public final int getTimestamp() {
        return Timestamp;
    }

    public final String getType() {
        return Type;
    }

    public final void setCPM(float cpm) {
        this.CPM = cpm;
    }

    public final void setTimestamp(int timestamp) {
        this.Timestamp = timestamp;
    }

    public final void setType(String type) {
        this.Type = type;
    }
}
