package com.lannoro.premium.collage.maker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elrodex.books.photo.frame.collage.R
import java.io.File

/**
 * Editor state shared between screens for the life of the process.
 */
object Constant {
    /** Number of the temp bitmap the pickers and croppers write next. */
    var tempIndex = 0
    /** The dual book side being edited: "left" or "right". */
    var userSelected = "left"
    var selectedViewCount = 0
    var currentLayoutType = 0
    /** Where saved works go (My Work reads it), below the external storage root. */
    const val imagesDirectory = "Pictures/PhotoBook"
    /** The My Work folder ("Portrait" or "Landscape") a clean copy is saved to. */
    var MyImageViewType = "Portrait"
}

object FragmentUtils {
    /** Adds the fragment to the container, or shows it again, and hides the others there. */
    fun showHideFragment(containerId: Int, activity: FragmentActivity, fragment: Fragment) {
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it.id == containerId && it !== fragment }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment)
        transaction.commit()
    }

    fun addFragment(containerId: Int, activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /** Puts the fragment in the editor's panel container, then hands the manager to the caller. */
    fun addFragmentInvoke(activity: FragmentActivity, fragment: Fragment, callback: (FragmentManager) -> Unit) {
        addFragment(R.id.fragmentContainer, activity, fragment)
        callback(activity.supportFragmentManager)
    }
}

/** Decodes the file at [path] scaled down to about the requested size; null if it is no image. */
fun decodeSampledBitmapFromResource(reqWidth: Int, reqHeight: Int, path: String): Bitmap? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    options.inSampleSize = Utils.calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeFile(path, options)
}

/** A content URI of the app's file provider for [path]; null if the provider does not serve it. */
fun getUriOfPath(context: Context, path: String): Uri? = try {
    FileProvider.getUriForFile(context, "com.elrodex.books.photo.frame.collage.provider", File(path))
} catch (e: Exception) {
    null
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

@JvmName("showView")
fun show(view: View?) = view.show()

@JvmName("hideView")
fun hide(view: View?) = view.hide()
