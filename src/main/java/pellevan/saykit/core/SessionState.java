/*
 * Mutable state holding analyzed event names, price entries and a first-start timestamp. Both
 * lists start empty, but the setters accept any list and the getters return the live list, so
 * callers change state through it.
 */
package pellevan.saykit.core;

import java.util.ArrayList;
import java.util.List;

public final class SessionState {
    private List<String> AnalyzedEvents;
    private List<PriceEntry> Data;
    /**
     * Stays 0 until setFirstStartTimestamp is called.
     */
    private int FirstStartTimestamp;

    public SessionState() {
        this.Data = new ArrayList<>();
        this.AnalyzedEvents = new ArrayList<>();
    }

    public final List<String> getAnalyzedEvents() {
        return this.AnalyzedEvents;
    }

    public final List<PriceEntry> getData() {
        return this.Data;
    }

    public final int getFirstStartTimestamp() {
        return this.FirstStartTimestamp;
    }

    public final void setAnalyzedEvents(final List<String> analyzedEvents) {
        this.AnalyzedEvents = analyzedEvents;
    }

    public final void setData(final List<PriceEntry> data) {
        this.Data = data;
    }

    public final void setFirstStartTimestamp(final int firstStartTimestamp) {
        this.FirstStartTimestamp = firstStartTimestamp;
    }
}
