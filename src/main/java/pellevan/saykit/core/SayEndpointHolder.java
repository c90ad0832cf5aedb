package pellevan.saykit.core;

import android.content.Context;

import by.pellevan.SayEndpoint;
import by.pellevan.BatchingConstants;

public final class SayEndpointHolder implements EventQueue, ContextSource {

    private final ContextSource component;
    private final SayEndpoint endpoint;

    SayEndpointHolder(ContextSource contextSource) {
        this.component = contextSource;
        // The endpoint needs a Context at construction, so the component must be assigned first.
        this.endpoint = new SayEndpoint(this.getContext(), SayEndpoint.f());
        this.endpoint.h();
        this.endpoint.a();
        this.endpoint.b();
    }

    public void configure(boolean sendNow, boolean batching, String gameId, String serverUrl) {
        this.endpoint.a(serverUrl);
        this.endpoint.a(gameId, BatchingConstants.appendBatching, batching);
        // Only when sendNow is true is an immediate send triggered; otherwise sending is left to
        // the endpoint.
        if (sendNow) {
            this.endpoint.e();
        }
    }

    @Override
    public Context getContext() {
        return this.component.getContext();
    }
}
