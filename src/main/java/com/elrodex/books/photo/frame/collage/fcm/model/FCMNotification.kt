package com.elrodex.books.photo.frame.collage.fcm.model

import androidx.annotation.Keep

@Keep
data class FCMNotification(
    var title: String = "",
    var body: String = "",
    var imageUrl: String = "" // Field to store the notification image URL
)
