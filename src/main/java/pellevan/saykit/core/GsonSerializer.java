package pellevan.saykit.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes the saved state types as JSON, using the Gson instance supplied by the
 * delegate.
 */
public final class GsonSerializer implements GsonProvider {
    private final GsonProvider delegate;

    /**
     * The TypeToken subclass captures the full generic type. The raw cast does not check what Gson
     * produced, and null or empty input gives null.
     */
    public final SessionState fromJson2(final String json) {
        TypeToken<SessionState> token = new SessionStateTypeToken();
        return (SessionState)this.delegate.getGson().fromJson(json, token.getType());
    }

    public final ConfigPayload fromJsonSecond(final String json) {
        TypeToken<ConfigPayload> token = new ConfigPayloadTypeToken();
        return (ConfigPayload)this.delegate.getGson().fromJson(json, token.getType());
    }

    public final RemoteConfig2 fromJsonThird(final String json) {
        TypeToken<RemoteConfig2> token = new RemoteConfigTypeToken();
        return (RemoteConfig2)this.delegate.getGson().fromJson(json, token.getType());
    }

    public final UserState fromJsonFourth(final String json) {
        TypeToken<UserState> token = new UserStateTypeToken();
        return (UserState)this.delegate.getGson().fromJson(json, token.getType());
    }

    public final String toJson4(final SessionState sessionState) {
        TypeToken<SessionState> token = new SessionStateTypeToken();
        // Passing the declared type makes Gson serialise by that type instead of the object's
        // runtime class.
        String result = this.delegate.getGson().toJson(sessionState, token.getType());
        return result;
    }

    public final String toJson2(final ConfigPayload payload) {
        TypeToken<ConfigPayload> token = new ConfigPayloadTypeToken();
        String result = this.delegate.getGson().toJson(payload, token.getType());
        return result;
    }

    public final String toJson3(final UserState userState) {
        TypeToken<UserState> token = new UserStateTypeToken();
        String result = this.delegate.getGson().toJson(userState, token.getType());
        return result;
    }

    @Override
    public final Gson getGson() {
        return this.delegate.getGson();
    }

    GsonSerializer(final GsonProvider delegate) {
        this.delegate = delegate;
    }
}
