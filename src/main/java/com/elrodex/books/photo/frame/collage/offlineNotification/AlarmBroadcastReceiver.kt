/*
 * On each broadcast, creates a MyViewModel through AndroidViewModelFactory and hands it the
 * received context.
 */
package com.elrodex.books.photo.frame.collage.offlineNotification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val model: MyViewModel = ViewModelProvider.AndroidViewModelFactory
            .getInstance(Application())
            .create(MyViewModel::class.java)

        // Returns at once, because the work is launched in a coroutine.
        model.handleNotification(context)
    }

}
