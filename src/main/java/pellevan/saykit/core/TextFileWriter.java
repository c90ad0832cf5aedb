/*
 * Replaces a file's whole content with text encoded as UTF-8 and creates the file when it is
 * missing.
 */
package pellevan.saykit.core;

import java.io.File;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okio.BufferedSink;
import okio.Okio;

public final class TextFileWriter {
    TextFileWriter() {
    }

    public static void writeText(File file, String text) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
        // append is false, so existing content is truncated; the parent directory must already
        // exist, or createNewFile throws IOException.
        BufferedSink bufferedSinkBuffer = Okio.buffer(Okio.sink(file, false));
        try {
            bufferedSinkBuffer.writeString(text, Charsets.UTF_8);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally closes the sink and keeps the write failure as the thrown
                // exception, adding any close failure to it as suppressed.
                CloseableKt.closeFinally(bufferedSinkBuffer, th);
            }
        }
        CloseableKt.closeFinally(bufferedSinkBuffer, null);
    }
}
