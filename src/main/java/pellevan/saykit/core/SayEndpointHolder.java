/*
 * Owns one SayEndpoint, prepared in the constructor, and appends JSON payloads to it for a given
 * server URL, optionally forcing an immediate send.
 */
package pellevan.saykit.core;

import android.content.Context;

import by.pellevan.SayEndpoint;
import by.pellevan.BatchingConstants;

public final class SayEndpointHolder implements EventQueue, ContextSource {

    private final ContextSource component;
    private final SayEndpoint endpoint;

    SayEndpointHolder(ContextSource contextSource) {
        this.component = contextSource;
        // The endpoint is created from the delegated Context, then its storage is opened, its
        // certificate pinned and its flush loop started, all before any enqueue call can reach it.
        this.endpoint = new SayEndpoint(this.getContext(), SayEndpoint.defaultResponseStatus());
        this.endpoint.openStorage();
        this.endpoint.pinCertificate();
        this.endpoint.startFlushLoop();
    }

    public void enqueue(boolean sendNow, boolean urgent, String json, String serverUrl) {
        // The URL is set on every call, so the serverUrl of the most recent enqueue applies to the
        // shared endpoint.
        this.endpoint.setUrl(serverUrl);
        this.endpoint.append(json, BatchingConstants.appendBatching, urgent);
        // Without sendNow the payload is only appended with the append batching setting, and the
        // urgent flag is passed through.
        if (sendNow) {
            this.endpoint.sendNow();
        }
    }

    @Override
    public Context getContext() {
        return this.component.getContext();
    }
}
