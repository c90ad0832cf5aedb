/*
 * Builds one analytics event as a JSON object from device, session, player, currency and event
 * fields. It logs the JSON and enqueues it with its priority and whitelist flags and its target
 * endpoint. Dependencies come from a delegate, and the class re-exposes them by implementing the
 * same interface.
 */
package pellevan.saykit.core;

import com.google.gson.JsonObject;

public final class EventSender implements EventQueueDeps {
    private final EventQueueDeps deps;

    public final void sendEvent(
        String eventsEndpoint,
        String idfa,
        String deviceId,
        String deviceOS,
        String deviceName,
        String version,
        String event,
        int param1,
        int param2,
        String extra,
        int param3,
        int param4,
        String extra2,
        String tag,
        int level,
        int softCurrency,
        int hardCurrency,
        int playingTimeSec,
        boolean isPriority,
        boolean isWhitelisted,
        int sequenceNumber,
        String sessionId,
        String timeString,
        String playerId
    ) {
        // Gson's addProperty stores a null string as JSON null, so a null id or text field below
        // is sent as an explicit null.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("device_id", deviceId);
        jsonObject.addProperty("device_name", deviceName);
        jsonObject.addProperty("device_os", deviceOS);
        jsonObject.addProperty("idfa", idfa);

        // the SayKit build version sent with every event
        this.getSession();
        jsonObject.addProperty("saykit", 2023120500);

        // Sequence, session and time come from the caller. Nothing here checks their order or
        // format.
        jsonObject.addProperty("sequence", sequenceNumber);
        jsonObject.addProperty("session", sessionId);
        jsonObject.addProperty("time", timeString);
        jsonObject.addProperty("version", version);
        jsonObject.addProperty("event", event);
        jsonObject.addProperty("param1", param1);
        jsonObject.addProperty("param2", param2);
        jsonObject.addProperty("param3", param3);
        jsonObject.addProperty("param4", param4);
        jsonObject.addProperty("extra", extra);
        jsonObject.addProperty("extra2", extra2);
        jsonObject.addProperty("tag", tag);
        jsonObject.addProperty("level", level);
        // Parameter names differ from the keys: hardCurrency goes to "hcurrency", softCurrency to
        // "scurrency", and playingTimeSec to "ptime".
        jsonObject.addProperty("hcurrency", hardCurrency);
        jsonObject.addProperty("scurrency", softCurrency);
        jsonObject.addProperty("ptime", playingTimeSec);

        // Unlike the other fields, a missing player id leaves the "player_id" key out entirely
        // instead of sending JSON null.
        if (playerId != null) {
            jsonObject.addProperty("player_id", playerId);
        }

        String json = jsonObject.toString();
        // The debug log contains the full payload, device identifiers included.
        this.getLogger().logDebug("[EventsQueue] event=" + event + ", json=" + json);

        // The queue is cast to SayEndpointHolder. Any other EventQueue implementation makes the
        // cast throw ClassCastException.
        EventQueue queue = this.getEventQueue();

        ((SayEndpointHolder) queue).enqueue(isPriority, isWhitelisted, json, eventsEndpoint);
    }

    /**
     * Holds the delegate that backs every getter below.
     */
    EventSender(EventQueueDeps deps) {
        this.deps = deps;
    }

    @Override
    public EventQueue getEventQueue() {
        return deps.getEventQueue();
    }

    @Override
    public Logger getLogger() {
        return deps.getLogger();
    }

    @Override
    public SdkVersionInfo getSession() {
        return deps.getSession();
    }
}
