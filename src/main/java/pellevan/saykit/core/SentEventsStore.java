/*
 * Mutable holder for a list of event strings, starting as an empty ArrayList.
 */
package pellevan.saykit.core;

import java.util.ArrayList;
import java.util.List;

public final class SentEventsStore {

    private List<String> SentEvents = new ArrayList<String>();

    public List<String> getSentEvents() {
        // Returns the live list rather than a copy, so callers' changes alter the store; the
        // setter can replace it with any list, including null.
        return SentEvents;
    }

    public void setSentEvents(List<String> SentEvents) {
        this.SentEvents = SentEvents;
    }
}
