package com.elrodex.books.photo.frame.collage.fcm

import android.util.Log

import com.elrodex.books.photo.frame.collage.fcm.model.FCMNotification
import com.elrodex.books.photo.frame.collage.fcm.repository.NotificationRepo
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when FCM issues a new registration token. The token is only logged here.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    /**
     * Keeps the message's notification (title, body, image URL) in the app's store. Messages
     * arrive off the main thread, and the write ends before the service may be stopped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification ?: return
        runBlocking {
            NotificationRepo.instance.writeNotification(
                applicationContext,
                FCMNotification(
                    notification.title ?: "",
                    notification.body ?: "",
                    notification.imageUrl?.toString() ?: ""
                )
            )
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
