/*
 * Keeps counters across sessions as Gson JSON strings in a private SharedPreferences file, keyed
 * by each counter's full name.
 */
package com.telriro.blytics;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkContinuation;

import com.google.gson.Gson;
import com.telriro.blytics.model.Counter;

public final class GlobalCounterRepository extends WorkContinuation {

    public final SharedPreferences preferences;

    public GlobalCounterRepository(Application application) {
        this.preferences = application.getSharedPreferences("com.telriro.blytics.counters.global", 0);
    }

    @Override
    public final Counter getCounter(String eventName, String name) {
        String fullName = Counter.fullName(eventName, name);
        // Returns null when nothing was stored under this key.
        if (this.preferences.contains(fullName)) {
            return (Counter) new Gson().fromJson(Counter.class, this.preferences.getString(Counter.fullName(eventName, name), null));
        }
        return null;
    }

    @Override
    public final void storeCounter(Counter counter) {
        String json = new Gson().toJson(counter);
        // Overwrites any earlier counter with the same key; apply writes to disk in the
        // background.
        this.preferences.edit().putString(Counter.fullName(counter.eventName, counter.name), json).apply();
    }
}
