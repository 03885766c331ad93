/*
 * Shows one randomly chosen local notification and records it. handleNotification reads a counter
 * from shared preferences and picks one of five fixed entries. It builds a notification whose tap
 * opens SplashActivity with a tracking extra, logs two analytics events, then stores the counter
 * plus one. All of this runs in a coroutine on Dispatchers.Default, in a scope the class owns and
 * cancels in onCleared.
 */
package com.elrodex.books.photo.frame.collage.offlineNotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModel

import com.application.isradeleon.notify.MyNotify
import com.example.mobileads.firebase.FirebaseEvents
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.SplashActivity
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager

import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MyViewModel : ViewModel() {
    /**
     * This scope is separate from the library viewModelScope extension. Cancelling it in onCleared
     * drops any run that has not finished.
     */
    val viewModelScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the stored count during one run; the run saves it incremented at the end.
     */
    var myNotificationCounter: Int = 0
    override fun onCleared() {
        viewModelScope.cancel()
    }

    fun handleNotification(context: Context) {
        viewModelScope.launch {
            // A missing key and null preferences both give 1, so the first notification is
            // numbered 1.
            myNotificationCounter =
                SharedPreferenceManager.sharedPref?.getInt("notiCounter", 1) ?: 1

            // Rebuilt on each call because the strings come from the passed context. The last
            // field is the short name used in the extra and the event names.
            val listData = arrayListOf(
                NotificationRandomAssets(
                    context.getString(R.string.notify_channel_title1),
                    context.getString(R.string.notify_channel_description1),
                    R.drawable.notification1,
                    "B"
                ),
                NotificationRandomAssets(
                    context.getString(R.string.notify_channel_title2),
                    context.getString(R.string.notify_channel_description2),
                    R.drawable.notification2,
                    "D"
                ),
                NotificationRandomAssets(
                    context.getString(R.string.notify_channel_title3),
                    context.getString(R.string.notify_channel_description3),
                    R.drawable.notification3,
                    "A"
                ),
                NotificationRandomAssets(
                    context.getString(R.string.notify_channel_title4),
                    context.getString(R.string.notify_channel_description4),
                    R.drawable.notification4,
                    "C"
                ),
                NotificationRandomAssets(
                    context.getString(R.string.notify_channel_title5),
                    context.getString(R.string.notify_channel_description5),
                    R.drawable.notification5,
                    "E"
                )
            )

            val startValue = 0
            val endValue = listData.size
            val random = Random()
            // With 5 entries this is nextInt(5), so it returns 0 to 4.
            var randomValue =
                random.nextInt(endValue - startValue) + startValue

            // An out-of-range pick falls back to the first entry
            if (randomValue >= listData.size) {
                randomValue = 0
            }

            val notificationIntent = Intent(context, SplashActivity::class.java)
            notificationIntent.action = "fromNotification"
            // With counter 1 and index 2 picked, the extra is "ntfcn_1_A_app_opened".
            notificationIntent.putExtra(
                "test",
                "ntfcn_" + myNotificationCounter + "_" + listData[randomValue].notificationName + "_app_opened"
            )
            Log.d("Hey", "onReceive")

            val notify = MyNotify(context)
            val title = listData[randomValue].title
            // An empty title or content is left unset on MyNotify.
            if (title.isNotEmpty()) {
                notify.title = title
            }
            notify.action = notificationIntent
            val content = listData[randomValue].content
            if (content.isNotEmpty()) {
                notify.content = content
            }
            notify.smallIcon = R.drawable.icon
            notify.largeIcon = listData[randomValue].icon
            notify.circle = true
            notify.autoCancel = true
            // The same drawable serves as both the large icon and the picture.
            notify.picture = listData[randomValue].icon
            notify.color = R.color.appDark
            notify.show()

            // Uses the extra's prefix without the suffix, for example "ntfcn_1_A". When
            // fbAnalytics is null, both logEvent calls are skipped.
            val eventName = "ntfcn_" + myNotificationCounter + "_" + listData[randomValue].notificationName
            FirebaseEvents.fbAnalytics?.logEvent(eventName, Bundle())
            Log.d("Firebase_Event", "logEvent: $eventName")

            FirebaseEvents.fbAnalytics?.logEvent("ntfcn_gnrtd", Bundle())
            Log.d("Firebase_Event", "logEvent: ntfcn_gnrtd")

            // Incremented only after showing and logging, so the extra and the event share one
            // number. A null editor leaves the stored count unchanged, and the next run reuses it.
            myNotificationCounter++
            SharedPreferenceManager.sharedPrefEditor?.putInt(
                "notiCounter",
                myNotificationCounter
            )?.apply()
        }
    }
}
