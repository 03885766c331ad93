/*
 * Top-level helpers shared by the app's activities. They tint the selected icon or label in a
 * group, and show or dismiss dialogs only while the host activity is alive. They also launch the
 * picker, cropper and editor screens with intent extras, read JSON lists from shared preferences
 * with Gson, resolve a watermark file on the IO dispatcher, draw a ConstraintLayout into a bitmap
 * on the main thread, and build an internet-connection dialog. Most helpers exist both as an
 * extension and as a plain function, and @JvmName keeps each pair's JVM names apart.
 */
package com.elrodex.books.photo.frame.collage.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.example.mobileads.firebase.FirebaseEvents
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.crop_module.ui.Cropping
import com.elrodex.books.photo.frame.collage.editors.BaseEditorActivity
import com.elrodex.books.photo.frame.collage.editors.BookCoverEditorActivity
import com.elrodex.books.photo.frame.collage.editors.DualBookEditorActivity
import com.elrodex.books.photo.frame.collage.editors.StoryEditorActivity
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.isNetworkAvailable
import util.showToast

/**
 * The ImageView whose id matches gets appDark and every other one gets grey. For example, with
 * views a, b, c and id of b, only b is dark; if no id matches, all turn grey. Both color lists are
 * looked up once, before the loop.
 */
fun Context.changeIconTint(id: Int, listImage: ArrayList<ImageView>) {
    val colorStateList = ContextCompat.getColorStateList(this, R.color.appDark)
    val greyColorStateList =
        ContextCompat.getColorStateList(this, R.color.app_gray_color)
    for (imageView in listImage) {
        if (imageView.id == id) {
            imageView.imageTintList = colorStateList
        } else {
            imageView.imageTintList = greyColorStateList
        }
    }
}

/**
 * Uses the same selection rule as changeIconTint, but for text colors: the matching id gets
 * appDark and all others get black. Here the color is looked up again for each view.
 */
fun Context.changeTextTint(id: Int, listImage: ArrayList<TextView>) {
    for (textView in listImage) {
        if (textView.id == id) {
            textView.setTextColor(
                ContextCompat.getColorStateList(
                    this, R.color.appDark
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColorStateList(
                    this, R.color.black
                )
            )
        }
    }
}

/**
 * Acts only when the activity is neither destroyed nor finishing and the dialog is showing. The
 * dismiss is posted through runOnUiThread, so this may be called from a background thread.
 */
fun Dialog.dismissMyDialog(activity: Activity) {
    if (!activity.isDestroyed && !activity.isFinishing && this@dismissMyDialog.isShowing) {
        activity.runOnUiThread { this@dismissMyDialog.dismiss() }
    }
}

/**
 * Starts ImagePicker for a result with request code 100. galleryPickerDual uses the same code, so
 * onActivityResult receives 100 for either picker.
 */
fun FragmentActivity.galleryPicker(imageCount: Int) {
    val intent = Intent(this, ImagePicker::class.java).apply {
        putExtra("imageCountKey", imageCount)
        putExtra("typePicker", "")
    }
    startActivityForResult(intent, 100)
}

/**
 * With an active purchase, only a toast appears. Otherwise a premium_requested event is sent and
 * the offering is shown with a fixed placement name and -1.
 */
fun FragmentActivity.goToPremiumActivity(activity: Boolean = false) {
    if (Premium.hasActivePurchase()) {
        showToast(getString(R.string.already_pro_member))
    } else {
        Premium.analytics.sendEvent("premium_requested")
        PremiumHelper.getInstance()
        RelaunchCoordinator.showOffering(
            this, "go-to-premium-activity-banner", -1
        )
    }

}

/**
 * Works like galleryPicker, but opens ImagePickerCollage and marks the request as dualPicker.
 */
fun FragmentActivity.galleryPickerDual(imageCount: Int) {
    val intent = Intent(this, ImagePickerCollage::class.java).apply {
        putExtra(
            "imageCountKey", imageCount
        )
        putExtra("typePicker", "dualPicker")
    }
    startActivityForResult(intent, 100)
}

/**
 * Opens ImagePicker limited to one image in replacePicker mode. A null launcher makes this a
 * no-op, so the activity must have registered it first.
 */
fun replaceImageEditor(
    activity: BaseEditorActivity,
    imageReplacePicker: ActivityResultLauncher<Intent>?
) {
    val intent = Intent(activity, ImagePicker::class.java).apply {
        putExtra("imageCountKey", 1)
        putExtra("typePicker", "replacePicker")
    }
    imageReplacePicker?.launch(intent)
}

/**
 * Opens Cropping with no extras; a null launcher means nothing is launched.
 */
fun goToSingleCropper(
    activity: BaseEditorActivity, cropImagesResult: ActivityResultLauncher<Intent>?
) {
    val intent = Intent(activity, Cropping::class.java)
    cropImagesResult?.launch(intent)
}

/**
 * All three editor launchers pass the Item under SELECTED_ANIMATED_FRAME and differ in target
 * activity and EditorType. Here the caller picks the type, while the story and dual launchers fix
 * it to story and book.
 */
fun goToSingleImageEditor(
    activity: AppCompatActivity, item: Item, editorType: String?
) {
    val intent = Intent(activity, BookCoverEditorActivity::class.java)
    intent.putExtra("SELECTED_ANIMATED_FRAME", item)
    intent.putExtra("EditorType", editorType)
    activity.startActivity(intent)
}

fun goToStoryImageEditor(
    activity: AppCompatActivity, item: Item
) {
    val intent = Intent(activity, StoryEditorActivity::class.java)
    intent.putExtra("SELECTED_ANIMATED_FRAME", item)
    intent.putExtra("EditorType", "story")
    activity.startActivity(intent)
}

fun goToDualImageEditor(
    activity: AppCompatActivity, item: Item
) {
    val intent = Intent(activity, DualBookEditorActivity::class.java)
    intent.putExtra("SELECTED_ANIMATED_FRAME", item)
    intent.putExtra("EditorType", "book")
    activity.startActivity(intent)
}

/**
 * Reads the JSON stored under assetName and parses it into a list of EffectPackResponse. When the
 * store or the key is absent there is no JSON, and the result is null, so callers must handle
 * null.
 */
fun getUnlockSingleAssetsForSessionPref(assetName: String): ArrayList<EffectPackResponse>? {
    val refreshGson = Gson()
    val jsonString = SharedPreferenceManager.sharedPref?.getString(assetName, "") ?: ""

    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // EffectPackResponse objects rather than untyped maps.
    val type = object : TypeToken<ArrayList<EffectPackResponse>>() {}.type
    return refreshGson.fromJson(jsonString, type)
}

/**
 * Applies the same read-and-parse path as getUnlockSingleAssetsForSessionPref, but for a list of
 * Item under the given key.
 */
fun Context.getUnlockSingleCategoryFramesForSessionPref(key: String): ArrayList<Item>? {
    val refreshGson = Gson()

    val jsonString = SharedPreferenceManager.sharedPref?.getString(key, "") ?: ""

    val type = object : TypeToken<ArrayList<Item>>() {}.type
    return refreshGson.fromJson(jsonString, type)
}

/**
 * Sets the global watermark flag back to true.
 */
fun setDefaultLockValue() {
    Constants.waterMark = true
}

/**
 * Creates the folder under the app-specific external files directory if it is missing, then
 * returns a File for Constants.dummyWaterMarkFileName without creating the file. If
 * getExternalFilesDir returns null, the File constructor treats the name as a path on its own.
 */
suspend fun FragmentActivity.getDummyWatermarkImagePath(): File {
    return withContext(Dispatchers.IO) {
        val directoryToStoreAnimatedImageItems =
            getExternalFilesDir("DummyWatermark Images")

        if (directoryToStoreAnimatedImageItems != null && !directoryToStoreAnimatedImageItems.exists()) {
            directoryToStoreAnimatedImageItems.mkdir()
        }

        File(directoryToStoreAnimatedImageItems, Constants.dummyWaterMarkFileName)
    }
}

/**
 * Drawing runs on Main because View.draw must happen on the UI thread. A null view returns null
 * before any dispatcher switch.
 */
suspend fun generateBitmap(capturedView: ConstraintLayout?): Bitmap? {
    if (capturedView == null) {
        return null
    }

    return withContext(Dispatchers.Main) {
        try {
            // Create a bitmap with the same dimensions as the view
            val b = Bitmap.createBitmap(
                capturedView.width, capturedView.height, Bitmap.Config.ARGB_8888
            )
            // Create a canvas to draw the view content onto the bitmap
            val c = Canvas(b)

            // Draw the view on the canvas
            capturedView.draw(c)
            // Return the bitmap
            b
        } catch (e: Exception) {
            // Any failure gives null. For example, a view not yet laid out has width 0, and
            // createBitmap rejects a 0-by-0 size.
            null
        }
    }
}

/**
 * Shows the dialog only for a live activity and a dialog not already showing, so repeated calls do
 * not stack. An exception thrown by show is ignored.
 */
fun Dialog.showMyDialog(activity: Activity) {
    if (!activity.isDestroyed && !activity.isFinishing && !this@showMyDialog.isShowing) {
        try {
            this@showMyDialog.show()
        } catch (e: Exception) {
        }
    }
}

/**
 * Hides the keyboard for the window that owns the given view, passing no extra flags.
 */
fun Activity.hideKeyboard(view: View) {
    val inputMethodManager =
        this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("changeIconTintOf")
fun changeIconTint(context: Context, id: Int, listImage: ArrayList<ImageView>) = context.changeIconTint(id, listImage)

@JvmName("changeTextTintOf")
fun changeTextTint(context: Context, id: Int, listImage: ArrayList<TextView>) = context.changeTextTint(id, listImage)

@JvmName("dismissMyDialogOf")
fun dismissMyDialog(dialog: Dialog, activity: Activity) = dialog.dismissMyDialog(activity)

@JvmName("showMyDialogOf")
fun showMyDialog(dialog: Dialog, activity: Activity) = dialog.showMyDialog(activity)

@JvmName("galleryPickerOf")
fun galleryPicker(activity: FragmentActivity, count: Int) = activity.galleryPicker(count)

fun goToPremiumActivity(activity: FragmentActivity) = activity.goToPremiumActivity()

/**
 * In these two pairs the roles flip: the extension is the wrapper, and it calls the plain
 * function.
 */
@JvmName("goToSingleImageEditorOf")
fun AppCompatActivity.goToSingleImageEditor(item: Item, editorType: String?) = goToSingleImageEditor(this, item, editorType)

@JvmName("goToDualImageEditorOf")
fun AppCompatActivity.goToDualImageEditor(item: Item) = goToDualImageEditor(this, item)

@JvmName("getUnlockSingleAssetsForSessionPrefOf")
fun String.getUnlockSingleAssetsForSessionPref() = getUnlockSingleAssetsForSessionPref(this)

@JvmName("getUnlockSingleCategoryFramesForSessionPrefOf")
fun getUnlockSingleCategoryFramesForSessionPref(context: Context, key: String) =
    context.getUnlockSingleCategoryFramesForSessionPref(key)

@JvmName("getDummyWatermarkImagePathOf")
suspend fun getDummyWatermarkImagePath(activity: FragmentActivity) = activity.getDummyWatermarkImagePath()

@JvmName("generateBitmapOf")
suspend fun ConstraintLayout.generateBitmap() = generateBitmap(this)

/**
 * The receiver is the view, and the call is forwarded to the Activity extension.
 */
fun View.hideKeyboard(activity: Activity) = activity.hideKeyboard(this)

/**
 * Forwards the event name to FirebaseEvents.logEvent.
 */
fun Context.onlineEvents(event: String) = FirebaseEvents.logEvent(event)

@JvmName("onlineEventsOf")
fun onlineEvents(context: Context, event: String) = context.onlineEvents(event)

/**
 * Passes through whatever isNetworkAvailable reports, as a nullable Boolean.
 */
fun isNetworkConnected(context: Context): Boolean? = context.isNetworkAvailable()

/**
 * Connect runs retry when the network is back, otherwise it opens the wireless settings.
 */
fun showInternetConnectionDialog(activity: Activity, retry: () -> Unit): Dialog? {
    // No dialog is built for a finishing or destroyed activity, so callers must accept null.
    if (activity.isFinishing || activity.isDestroyed) return null
    val dialog = Dialog(activity)
    val view = LayoutInflater.from(activity).inflate(R.layout.custom_internet_dialog, null)
    dialog.setContentView(view)
    // The dialog is dismissed before either branch runs. After the settings screen returns, it is
    // not shown again.
    view.findViewById<View>(R.id.connect).setOnClickListener {
        dialog.dismissMyDialog(activity)
        if (activity.isNetworkAvailable()) retry()
        else activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
    dialog.showMyDialog(activity)
    // The dialog is returned even if show failed or was skipped, so it may not be visible.
    return dialog
}
