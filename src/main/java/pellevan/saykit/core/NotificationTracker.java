/*
 * Remembers whether a push with a non-blank google.message_id has arrived, together with its
 * trimmed extra value. Later it reports notification_start carrying that extra. trackPushReceived
 * must run first for anything to be sent; without a recorded message, the report does nothing.
 */
package pellevan.saykit.core;

import android.os.Bundle;

import pellevan.shared.util.StringKt;

/**
 * Tracks incoming notifications and reports `notification_start` when requested.
 */
public final class NotificationTracker implements Tracked, HasDetailsGetter {
    private String extraData;
    private boolean hasMessage;
    private final HasDetailsGetter delegate;

    public final void trackPushReceived(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String messageId = bundle.getString("google.message_id", null);
        if (messageId == null) {
            messageId = null;
        } else {
            messageId = StringKt.trimOrNullIfBlank(messageId);
        }
        // A null bundle or one without a usable message id is ignored and leaves any earlier state
        // unchanged.
        if (messageId == null) {
            return;
        }
        // Once set, hasMessage stays true. Each later valid push replaces extraData, with null
        // when its extra is missing or blank.
        this.hasMessage = true;
        String extra = bundle.getString("extra", null);
        String trimmed;
        if (extra == null) {
            trimmed = null;
        } else {
            trimmed = StringKt.trimOrNullIfBlank(extra);
        }
        this.extraData = trimmed;
    }

    public final void reportNotificationStart() {
        if (this.hasMessage) {
            EventDefaults.sendEvent(delegate.getReporter(), "notification_start", false, false, null, null, 0, 0, 0, this.extraData, null, 3582);
        }
    }

    @Override
    public EventReporter getReporter() {
        return delegate.getReporter();
    }

    NotificationTracker(HasDetailsGetter delegate) {
        super();
        this.delegate = delegate;
    }
}
