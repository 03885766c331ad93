// Stand-in for the premium SDK's result type and share-chooser receiver (com.telriro.premiumhelper.util).
package com.telriro.premiumhelper.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

sealed class PHResult<out T> {
    class Success<out T>(val value: T) : PHResult<T>()
    class Failure(val error: Exception) : PHResult<Nothing>()
}

/** Receives the app picked in the share chooser and logs it. */
class ChooserReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("ChooserReceiver", "shared to ${intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)}")
    }
}
