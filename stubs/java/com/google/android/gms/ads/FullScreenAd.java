// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad network here; every load answers its
// failure callback (code 3, no fill) on the main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import java.util.function.Consumer;

/** What the full-screen ad kinds share; none is ever loaded. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    protected static void failLater(Consumer<LoadAdError> failure) {
        LoadAdError.failLater(failure);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
    }
}
