/*
 * Converts four state and payload types to and from JSON, using the Gson instance supplied by a
 * wrapped GsonProvider, and also exposes that Gson directly. Each method builds a fresh TypeToken
 * subclass so Gson receives the exact target type. Each call fetches Gson from the delegate again
 * instead of caching it. LiveUpdateReply only has a reader here; the other three types can be
 * converted in both directions.
 */
package pellevan.saykit.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class GsonSerializer implements GsonProvider {
    private final GsonProvider delegate;

    public final SessionState sessionStateFromJson(final String json) {
        TypeToken<SessionState> token = new SessionStateTypeToken();
        // Gson's fromJson returns null for null or empty input instead of throwing, and throws
        // JsonSyntaxException for malformed JSON, so callers of every reader here must handle both
        // outcomes.
        return this.delegate.getGson().fromJson(json, token.getType());
    }

    public final ConfigPayload configPayloadFromJson(final String json) {
        TypeToken<ConfigPayload> token = new ConfigPayloadTypeToken();
        return this.delegate.getGson().fromJson(json, token.getType());
    }

    public final LiveUpdateReply liveUpdateReplyFromJson(final String json) {
        TypeToken<LiveUpdateReply> token = new LiveUpdateReplyTypeToken();
        return this.delegate.getGson().fromJson(json, token.getType());
    }

    public final UserState userStateFromJson(final String json) {
        TypeToken<UserState> token = new UserStateTypeToken();
        return this.delegate.getGson().fromJson(json, token.getType());
    }

    public final String sessionStateToJson(final SessionState sessionState) {
        TypeToken<SessionState> token = new SessionStateTypeToken();
        // Given a null sessionState, Gson writes the text null rather than throwing; the same
        // holds for the other two writers.
        return this.delegate.getGson().toJson(sessionState, token.getType());
    }

    public final String configPayloadToJson(final ConfigPayload payload) {
        TypeToken<ConfigPayload> token = new ConfigPayloadTypeToken();
        return this.delegate.getGson().toJson(payload, token.getType());
    }

    public final String userStateToJson(final UserState userState) {
        TypeToken<UserState> token = new UserStateTypeToken();
        return this.delegate.getGson().toJson(userState, token.getType());
    }

    @Override
    public final Gson getGson() {
        return this.delegate.getGson();
    }

    GsonSerializer(final GsonProvider delegate) {
        this.delegate = delegate;
    }
}
