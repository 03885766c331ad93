/*
 * Collects view and context helpers for clicks, visibility, image loading, snackbars, toasts and
 * temporary bitmap files. Most are extension functions, and the JvmName-tagged wrappers at the end
 * expose the same behaviour to Java callers under distinct names. Image requests go to Coil's
 * shared loader, clicks go through OnSingleClickListener, and the snackbar reads an accessibility
 * timeout through a version-guarded helper. The scroll helper links a Lottie view, a RecyclerView
 * and an upgrade view through Premium.hasActivePurchase().
 */
@file:JvmName("OnSingleClickListenerKt")

package util

import android.annotation.SuppressLint
import android.app.ActionBar
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.widget.Toast
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.elrodex.books.photo.frame.collage.R
import com.telriro.premiumhelper.Premium
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Attaches a one-shot scroll listener: the first downward scroll hides this animation view and,
 * unless Premium.hasActivePurchase() is true, shows proView; later scrolls in either direction
 * change nothing.
 */
fun LottieAnimationView.hideScrollView(
    recyclerView: RecyclerView,
    proView: ConstraintLayout,
    category: String
) {

    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        var scrolled = false
        // hide() here acts on the receiver LottieAnimationView, because the anonymous listener is
        // not a View; a positive dy means a downward scroll, so dy = 12 triggers it and dy = -12
        // does not.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !scrolled) {
                hide()
                if (!Premium.hasActivePurchase()) {
                    proView.show()
                }
                scrolled = true
            }
        }
    })

}

/**
 * Writes the bitmap into the app-private temp directory as temp_bitmap<number>.png, so reusing a
 * number overwrites the earlier file; returns that file, or null if any step throws or the
 * directory is absent.
 */
fun Context.saveTempBitmap(bitmap: Bitmap, number: Int): File? {
    try {
        val directory = getDir("temp", Context.MODE_PRIVATE)
        val filePath = File(directory, "temp_bitmap$number.png")

        Log.e("Marlo", "SavingFileOn: $filePath")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        if (directory.exists()) {
            val stream: OutputStream = FileOutputStream(filePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.close()
            return filePath
        }
    } catch (e: Exception) {
        Log.e("Marlo", "saveTempBitmap: " + e.message + " ")
    }

    return null
}


fun View.setOnSingleClickListener(
    event: Boolean = true,
    block: () -> Unit
) {
    // Each call creates a new listener with its own lastClickTime, so the 400 ms window applies
    // per registration, not across views.
    setOnClickListener(OnSingleClickListener(block))
}

/**
 * Loads data asynchronously into this view and shows the transparent drawable while loading and on
 * failure; null data leaves the view untouched, and a receiver that is not an ImageView throws
 * ClassCastException.
 */
fun View.showGlide(data: String?) {
    data?.let {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this as ImageView)
            .crossfade(true)
            .placeholder(R.drawable.transparent)
            .error(R.drawable.transparent)
            .build()
        imageLoader.enqueue(request)
    }
}

fun View.showGlideFilter(data: String?) {
    // The cast runs before the null check, so a receiver that is not an ImageFilterView throws
    // even when data is null.
    val filterView = this as ImageFilterView
    data?.let {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(filterView)
            .crossfade(true)
            .placeholder(R.drawable.transparent)
            .error(R.drawable.transparent)
            .build()
        imageLoader.enqueue(request)
    }
}

fun ShapeableImageView.showGlideShape(data: String?) {
    data?.let {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .crossfade(true)
            .placeholder(R.drawable.transparent)
            .error(R.drawable.transparent)
            .build()
        imageLoader.enqueue(request)
    }
}


/**
 * Shows a custom message layout inside a transparent Snackbar; the duration comes from
 * accessibility settings.
 */
@SuppressLint("RestrictedApi")
fun Context.showSnackBar(message: String, rootView: ViewGroup) {
    // Create the Snackbar
    val snackbar =
        Snackbar.make(rootView, "", Snackbar.LENGTH_SHORT)

    // The transparent background lets the inflated custom layout supply all visible styling.
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    val snackBarLY: SnackbarLayout = snackbar.view as SnackbarLayout
    val actionBarParams = ActionBar.LayoutParams(
        ActionBar.LayoutParams.MATCH_PARENT,
        ActionBar.LayoutParams.WRAP_CONTENT
    )
    // Moves the snackbar 170 pixels down within its parent; setMargins takes raw pixels, not dp.
    actionBarParams.setMargins(0, 170, 0, 0)
    snackBarLY.layoutParams = actionBarParams
    snackBarLY.setPadding(0, 0, 0, 0)

    // Inflated without a parent, so the layout's own root layout params are not applied.
    val snackbarContent = LayoutInflater.from(this).inflate(R.layout.custtom_snack_view, null, false)

    val messageTV: TextView =
        ViewBindings.findChildViewById<TextView>(snackbarContent, R.id.message)
            ?: throw NullPointerException(
                "Missing required view with ID: " + snackbarContent.resources.getResourceName(R.id.message)
            )
    messageTV.text = message
    // Index 0 places the custom layout before the Snackbar's default content inside the same
    // container.
    snackBarLY.addView(snackbarContent as ConstraintLayout, 0)

    // Below API 29, or with no accessibility setting, the duration stays LENGTH_SHORT.
    val recommendedTimeoutMillis: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Api29Impl.recommendedDuration(getSystemService(AccessibilityManager::class.java))
    } else {
        0
    }
    if (recommendedTimeoutMillis > 0) snackbar.duration = recommendedTimeoutMillis
    snackbar.show()
}

@RequiresApi(Build.VERSION_CODES.Q)
private object Api29Impl {
    @DoNotInline
    fun recommendedDuration(accessibilityManager: AccessibilityManager): Int {
        // Returns the user's accessibility timeout for content that has controls, icons and text,
        // or the passed -1 when none is set, which the caller's > 0 check discards.
        return accessibilityManager.getRecommendedTimeoutMillis(
            -1, // Original duration
            AccessibilityManager.FLAG_CONTENT_CONTROLS or
                    AccessibilityManager.FLAG_CONTENT_ICONS or
                    AccessibilityManager.FLAG_CONTENT_TEXT
        )
    }
}

/**
 * These values are read once, when this file's class is initialized.
 */
val osModel: String = Build.MODEL
val osVersion: String = Build.VERSION.RELEASE

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The extension showToast compiles to a static showToast(Context, String), the same JVM signature
 * as this wrapper, so a distinct name is required; the other Of-suffixed wrappers below avoid the
 * same clash.
 */
@JvmName("showToastOf")
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun Context.isNetworkAvailable() = com.example.mobileads.helper.isNetworkAvailable(this)

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

@JvmName("hideScrollViewOf")
fun hideScrollView(view: LottieAnimationView, recyclerView: RecyclerView, proView: ConstraintLayout, category: String) =
    view.hideScrollView(recyclerView, proView, category)

@JvmName("saveTempBitmapOf")
fun saveTempBitmap(context: Context, bitmap: Bitmap, number: Int) = context.saveTempBitmap(bitmap, number)

@JvmName("showSnackBarOf")
fun showSnackBar(context: Context, msgToTrack: String, rootView: ViewGroup) = context.showSnackBar(msgToTrack, rootView)

@JvmName("showGlideFilterOf")
fun showGlideFilter(view: View, data: String?) = view.showGlideFilter(data)

/**
 * Passes block by name so that event keeps its default value.
 */
@JvmName("setOnSingleClickListenerOf")
fun setOnSingleClickListener(view: View, block: () -> Unit) = view.setOnSingleClickListener(block = block)
