// Stand-in for the JitPack-only notification helper (com.application.isradeleon.notify): posts one real
// notification on the channel named by the app's notify_channel_* strings.
package com.application.isradeleon.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.application.isradeleon.notify.helpers.ResourcesHelper

class MyNotify(private val context: Context) {
    var title = ""
    var content = ""
    var action: Intent? = null
    var smallIcon = android.R.drawable.ic_dialog_info
    var largeIcon = 0
    var picture = 0
    /** A colour resource id. */
    var color = 0
    var circle = false
    var autoCancel = false

    private fun string(key: String, fallback: String) =
        try { ResourcesHelper.getStringResourceByKey(context, key) } catch (e: Exception) { fallback }

    private fun bitmap(id: Int) = if (id == 0) null else BitmapFactory.decodeResource(context.resources, id)

    private fun circleCrop(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return result
    }

    fun show() {
        val channelId = string("notify_channel_id", "NotifyAndroid")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(channelId, string("notify_channel_name", channelId), NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = string("notify_channel_description", "") }
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(smallIcon)
            .setAutoCancel(autoCancel)
        if (color != 0) builder.color = ContextCompat.getColor(context, color)
        bitmap(largeIcon)?.let { builder.setLargeIcon(if (circle) circleCrop(it) else it) }
        bitmap(picture)?.let { builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it)) }
        action?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
