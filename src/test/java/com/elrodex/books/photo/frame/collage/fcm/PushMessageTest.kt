/*
 * Checks that the manifest routes Firebase messaging events to MyFirebaseMessagingService. A new
 * token is expected in the log under its tag. A delivered notification's title, body and image URL
 * are expected in the messaging DataStore file.
 */
package com.elrodex.books.photo.frame.collage.fcm

import android.content.Intent
import com.elrodex.books.photo.frame.collage.activities.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun declaredPushServiceLogsARefreshedToken() {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails unless exactly one service in the app answers the messaging action.
        val declared = app.packageManager.queryIntentServices(event, 0).single().serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, declared.name)

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, event).create().get()
        // Calls the token callback directly, as the messaging library would on a refresh.
        service.onNewToken("abc")
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").any { it.msg == "Refreshed token: abc" })
    }

    @Test
    fun receivedNotificationIsKeptInTheMessagingStore() {
        val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
            .putExtra("gcm.notification.title", "New frames")
            .putExtra("gcm.notification.body", "Ten new book covers")
            .putExtra("gcm.notification.image", "http://127.0.0.1/covers.png")
        // Delivers the notification extras through startCommand as an incoming push.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // The DataStore protobuf file is read as text, so only the presence of each key and value
        // string is checked, not its structure.
        val store = File(app.filesDir, "datastore/firebase_messaging.preferences_pb").readText()
        listOf("title", "New frames", "body", "Ten new book covers", "url", "http://127.0.0.1/covers.png")
            .forEach { assertTrue(it, store.contains(it)) }
    }
}
