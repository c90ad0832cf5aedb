/*
 * Adds an int as a query parameter, converted through AnyKt.getAsString, and returns the builder
 * for chaining.
 */
package pellevan.saykit.core;

import okhttp3.HttpUrl;

import pellevan.shared.util.AnyKt;

public abstract class HttpUrlParams {
    public static final HttpUrl.Builder addIntParam(final HttpUrl.Builder builder, final String s, final int i) {
        return builder.addQueryParameter(s, AnyKt.getAsString(i));
    }
}
