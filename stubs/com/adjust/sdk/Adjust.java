// Stand-in for the Adjust SDK's Adjust entry point (not served by any registry): the version query, the
// tracked events kept in memory, and an adid made on this device instead of by Adjust's server.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Adjust {
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static String adid;

    private Adjust() {
    }

    /** No real Adjust SDK is bundled; this is what the version report says. */
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void getAdid(OnAdidReadListener listener) {
        if (adid == null) adid = UUID.randomUUID().toString();
        listener.onAdidRead(adid);
    }
}
