package com.telriro.blytics.model;

import android.text.TextUtils;

import com.yandex.div2.DivIndicator$$ExternalSyntheticLambda10;

public final class Counter {

    public final String eventName;

    public final String name;

    public int value;

    public Counter(String eventName, String name) {
        this.eventName = eventName;
        this.name = name;
    }

    /**
     * A null or empty eventName adds no "eventName." prefix; null is passed in its place.
     */
    public static String fullName(String eventName, String name) {
        return DivIndicator$$ExternalSyntheticLambda10.m(!TextUtils.isEmpty(eventName)
                ? DivIndicator$$ExternalSyntheticLambda10.m(eventName, ".") : null, name);
    }
}
