/*
 * Reads and writes the stored payload file in the SayKit directory, and turns a ping into an HTTP
 * GET whose body is parsed as a reply. A missing file, bad JSON, an empty body or a write error is
 * logged and ends as null or a skipped write, so callers only check for null.
 */
package pellevan.saykit.core;

import java.io.File;

import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The live-update storage and transport: keeps the ConfigPayload in SayKit/live_updates.json and
 * pings the live server for an event, answering its LiveUpdateReply or null when the ping fails.
 */
public final class LiveUpdatesStorage {
    private final AppComponent delegate;

    LiveUpdatesStorage(AppComponent delegate) {
        this.delegate = delegate;
    }

    private File payloadFile() {
        return new File(this.delegate.getSayKitDirectory().getDirectory(), "live_updates.json");
    }

    public final ConfigPayload getPayload() {
        File file = payloadFile();
        // A missing file, or a directory with that name, means nothing has been stored yet.
        if (!file.isFile()) {
            return null;
        }
        try {
            return this.delegate.getGsonSerializer().configPayloadFromJson(FilesKt.readText(file, Charsets.UTF_8));
        } catch (Throwable e) {
            this.delegate.getLogger().logErrorWithThrowable("[LiveUpdates][Storage] read failed", e);
            return null;
        }
    }

    public final void savePayload(ConfigPayload payload) {
        try {
            // Errors are logged and swallowed, so the caller is never told that the payload was
            // not kept.
            TextFileWriter.writeText(payloadFile(), this.delegate.getGsonSerializer().configPayloadToJson(payload));
        } catch (Throwable e) {
            this.delegate.getLogger().logErrorWithThrowable("[LiveUpdates][Storage] write failed", e);
        }
    }

    public final LiveUpdateReply ping(LabeledData data) {
        String url = this.delegate.getPingUrlBuilder().buildPingUrl(data).toString();
        // The pair's first part is the body and its second part is the error text. An empty body
        // counts as a failed ping, and the error text is logged as the reason.
        Pair result = HttpClient.getText(url, 10);
        String body = (String) result.getFirst();
        if (body.isEmpty()) {
            this.delegate.getLogger().logDebug("[LiveUpdates][Ping] failed: " + result.getSecond());
            return null;
        }
        try {
            return this.delegate.getGsonSerializer().liveUpdateReplyFromJson(body);
        } catch (Throwable e) {
            this.delegate.getLogger().logErrorWithThrowable("[LiveUpdates][Ping] bad reply", e);
            return null;
        }
    }
}
