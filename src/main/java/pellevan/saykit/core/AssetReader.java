/*
 * Reads a whole bundled asset into a UTF-8 string. It asks the wrapped ContextHolder for the
 * Context on every call instead of keeping one.
 */
package pellevan.saykit.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okio.BufferedSource;
import okio.Okio;

public final class AssetReader implements ContextHolder {
    private final ContextHolder delegate;

    /**
     * Opens the asset, wraps the stream in an Okio buffered source and reads it to the end. Any
     * IOException from opening or reading reaches the caller.
     */
    public final String readAsset(String name) throws IOException {
        InputStream inputStream = this.getContext().getAssets().open(name);
        BufferedSource bufferedSource = Okio.buffer(Okio.source(inputStream));
        // Keeps the read failure so closeFinally can add a close error to it as suppressed instead
        // of replacing it.
        Throwable failure = null;

        String content;
        try {
            content = bufferedSource.readString(Charsets.UTF_8);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(bufferedSource, failure);
        }

        return content;
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }

    AssetReader(ContextHolder delegate) {
        super();
        this.delegate = delegate;
    }
}
