/*
 * Logs each non-null screen name as an analytics event with empty parameters; nothing is sent
 * until fbAnalytics is assigned.
 */
package com.example.mobileads.firebase

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseEvents {

    var fbAnalytics: FirebaseAnalytics? = null
    fun logEvent(screen: String?) {
        val params = Bundle()
        if (screen != null) {
            fbAnalytics?.logEvent(screen, params)
            Log.d("Firebase_Event", "logEvent: $screen")

        }
    }
}
