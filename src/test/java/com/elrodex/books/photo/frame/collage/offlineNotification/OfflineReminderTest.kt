/*
 * Checks the daily offline reminder under Robolectric from start to finish. It finds the one
 * repeating alarm aimed at AlarmBroadcastReceiver and fires its PendingIntent, then waits until a
 * notification is posted and the "notiCounter" preference has gone from 1 to 2. It checks that the
 * notification's title is one of the five reminder strings and that its tap intent targets
 * SplashActivity with the expected action and tracking extra. Last, it sends that tap intent and
 * follows the started activities: first Splash, then Home once Splash has been set up.
 */
package com.elrodex.books.photo.frame.collage.offlineNotification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.SplashActivity
import com.elrodex.books.photo.frame.collage.activities.app
import com.elrodex.books.photo.frame.collage.activities.awaitPreferences
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.elrodex.books.photo.frame.collage.activities.HomeActivity
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineReminderTest {

    @Test
    fun dailyAlarmPostsOneReminderThatOpensTheApp() {
        awaitPreferences()
        // one alarm for the reminder (WorkManager may hold its own)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == AlarmBroadcastReceiver::class.java.name }
        assertEquals(1, alarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].interval)
        val operation = alarms[0].operation!!

        operation.send()
        // The PendingIntent's broadcast is delivered on the main looper, so the receiver runs only
        // once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Both conditions must hold together, because "notiCounter" is read with default 1 and
        // reaching 2 proves exactly one increment. assertTrue fails if idleUntil gives false.
        assertTrue(idleUntil { manager.allNotifications.isNotEmpty() && SharedPreferenceManager.sharedPref!!.getInt("notiCounter", 1) == 2 })

        // single() throws if more than one notification was posted, so this also checks that the
        // alarm produced only one.
        val notification = manager.allNotifications.single()
        val titles = listOf(R.string.notify_channel_title1, R.string.notify_channel_title2, R.string.notify_channel_title3,
            R.string.notify_channel_title4, R.string.notify_channel_title5).map { app.getString(it) }
        assertTrue(notification.extras.getString(NotificationCompat.EXTRA_TITLE) in titles)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("fromNotification", tap.action)
        // The extra must be "ntfcn_1_", then one letter from A to E, then "_app_opened". Any other
        // letter or prefix fails.
        assertTrue(tap.getStringExtra("test")!!.matches(Regex("ntfcn_1_[A-E]_app_opened")))

        // tapping it opens the app: Splash goes on to Home
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        // Splash is built from the exact intent the notification started, so it sees the
        // "fromNotification" action and the extra.
        Robolectric.buildActivity(SplashActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
