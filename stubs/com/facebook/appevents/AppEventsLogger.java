// Stand-in for the Facebook SDK's AppEventsLogger (a client of Facebook's servers): events are queued
// in memory and a flush moves them to the list of flushed events, where tests can read them; nothing is
// sent anywhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppEventsLogger {
    public static final Companion Companion = new Companion();

    /** One logged event; valueToSum is null for an event without a value. */
    public static final class LoggedEvent {
        public final String name;
        public final Double valueToSum;
        public final Bundle parameters;

        LoggedEvent(String name, Double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters == null ? null : new Bundle(parameters);
        }
    }

    /** Shared by all loggers of the process, like the SDK's own event queue. */
    public static final List<LoggedEvent> queuedEvents = new ArrayList<>();
    public static final List<LoggedEvent> flushedEvents = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public AppEventsLogger newLogger(Context context) {
            return new AppEventsLogger();
        }
    }

    /**
     * Events stay queued until flush is called; the real SDK also flushes on its own.
     */
    public void logEvent(String eventName, Bundle parameters) {
        synchronized (queuedEvents) {
            queuedEvents.add(new LoggedEvent(eventName, null, parameters));
        }
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        synchronized (queuedEvents) {
            queuedEvents.add(new LoggedEvent(eventName, valueToSum, parameters));
        }
    }

    public void flush() {
        synchronized (queuedEvents) {
            flushedEvents.addAll(queuedEvents);
            queuedEvents.clear();
        }
    }
}
