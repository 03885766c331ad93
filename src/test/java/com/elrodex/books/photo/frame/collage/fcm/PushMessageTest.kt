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

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun declaredPushServiceLogsARefreshedToken() {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(event, 0).single().serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, declared.name)

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, event).create().get()
        service.onNewToken("abc")
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").any { it.msg == "Refreshed token: abc" })
    }
}
