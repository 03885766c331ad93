/*
 * Keeps one session's counters in memory, keyed by full name, under a random UUID session id, so
 * the counters are gone once the Session object is dropped.
 */
package com.telriro.blytics.model;

import androidx.work.WorkContinuation;

import java.util.HashMap;
import java.util.UUID;

public final class Session extends WorkContinuation {

    public final boolean isForegroundSession;

    public final String sessionId;

    public final HashMap counters = new HashMap();

    public Session(boolean isForegroundSession) {
        this.isForegroundSession = isForegroundSession;
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public final Counter getCounter(String eventName, String name) {
        return (Counter) this.counters.get(Counter.fullName(eventName, name));
    }

    @Override
    public final void storeCounter(Counter counter) {
        // A counter with an existing full name replaces the earlier one.
        this.counters.put(Counter.fullName(counter.eventName, counter.name), counter);
    }

    @Override
    public final Counter getCounter(Counter counter) {
        return getCounter(counter.eventName, counter.name);
    }
}
