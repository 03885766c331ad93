package com.elrodex.books.photo.frame.collage.utils

import android.content.SharedPreferences

/**
 * The app's preferences ("SharedPrefManagerKey"), opened by AppController off the main thread, so
 * both stay null until then.
 */
object SharedPreferenceManager {
    var sharedPref: SharedPreferences? = null
    var sharedPrefEditor: SharedPreferences.Editor? = null

    fun setStringValue(key: String, value: String = "") {
        sharedPrefEditor?.putString(key, value)?.apply()
    }
}
