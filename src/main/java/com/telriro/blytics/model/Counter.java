/*
 * Holds a mutable int count for an event and name pair, plus the helper that builds the key under
 * which counters are stored.
 */
package com.telriro.blytics.model;

import android.text.TextUtils;

public final class Counter {

    public final String eventName;

    public final String name;

    public int value;

    public Counter(String eventName, String name) {
        this.eventName = eventName;
        this.name = name;
    }

    /**
     * Both counter stores key their entries by this string; for example, eventName "open" and name
     * "count" give "open.count".
     */
    public static String fullName(String eventName, String name) {
        return (!TextUtils.isEmpty(eventName) ? eventName + "." : null) + name;
    }
}
