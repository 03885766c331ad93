package com.elrodex.books.photo.frame.collage.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app_controller.AppController
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the main looper until [done] holds, giving background work real time (at most ~10 s). */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** Lets a second pass, past the 400 ms single-click window, so the next tap counts. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

val app: AppController get() = ApplicationProvider.getApplicationContext()

/** The preferences this test's AppController opens off the main thread. */
fun awaitPreferences() = check(idleUntil {
    SharedPreferenceManager.sharedPrefEditor != null &&
        SharedPreferenceManager.sharedPref === app.getSharedPreferences("SharedPrefManagerKey", Context.MODE_PRIVATE)
})

/**
 * Starts the app as Android does: the manifest's launcher activity, then each activity it starts,
 * until one of class [target] is resumed.
 */
fun <T : Activity> launchUntil(target: Class<T>): T {
    var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
    repeat(5) {
        val next = intent ?: error("nothing started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (target.isInstance(activity)) return target.cast(activity)!!
        intent = shadowOf(app).nextStartedActivity
    }
    error("${target.simpleName} not reached")
}

/** The activities started since the last call, latest first (permission requests included). */
fun startedIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

/** Texts of the TextViews that are shown, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The view, or the first view inside it, that takes taps. */
fun View.clickable(): View? = if (hasOnClickListeners()) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).clickable() } }

/** The pixel of the page saved to [saved] at the centre of the watermark that [editor] shows on its page. */
fun savedPixelAtWatermark(editor: View, saved: File): Int {
    val page = IntArray(2).also { editor.findViewById<View>(R.id.mainBitmap).getLocationInWindow(it) }
    val mark = editor.findViewById<View>(R.id.waterMarkIcon)
    val at = IntArray(2).also { mark.getLocationInWindow(it) }
    return BitmapFactory.decodeFile(saved.path).getPixel(at[0] + mark.width / 2 - page[0], at[1] + mark.height / 2 - page[1])
}
