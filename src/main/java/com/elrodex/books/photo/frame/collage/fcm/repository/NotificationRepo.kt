/*
 * Stores the title, body and image URL of an FCMNotification as strings in a Preferences DataStore
 * file named "firebase_messaging".
 */
package com.elrodex.books.photo.frame.collage.fcm.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.elrodex.books.photo.frame.collage.fcm.model.FCMNotification

class NotificationRepo {

    /**
     * The delegate creates the DataStore lazily on the first access through a Context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "firebase_messaging"
    )

    object PreferencesKeys {
        val NOTIFICATION_TITLE = stringPreferencesKey("title")
        val NOTIFICATION_BODY = stringPreferencesKey("body")
        val NOTIFICATION_URL = stringPreferencesKey("url")
    }

    /**
     * The edit block applies all three keys in one transaction and suspends until the change is
     * persisted.
     */
    suspend fun writeNotification(context: Context, notification: FCMNotification) {
        context.dataStore.edit {
            it[PreferencesKeys.NOTIFICATION_TITLE] = notification.title
            it[PreferencesKeys.NOTIFICATION_BODY] = notification.body
            it[PreferencesKeys.NOTIFICATION_URL] = notification.imageUrl
        }
    }

    companion object {
        /**
         * Reading this before it has been assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: NotificationRepo
    }
}
