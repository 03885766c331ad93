/*
 * Holds one notification's title, text, drawable id and short event name.
 */
package com.elrodex.books.photo.frame.collage.offlineNotification

import androidx.annotation.Keep

@Keep
data class NotificationRandomAssets(
    var title: String,
    var content: String,
    var icon: Int,
    var notificationName: String
)
