/*
 * Saves a PNG where the My Work tab lists created images and checks the tab from the user's side.
 * It opens the image, then deletes it after the confirmation dialog. A small content provider
 * stands in for the system media index under its authority. It answers the path lookup with one
 * row and records the delete request that the app sends through call(). That request must carry
 * the media row's URI only after the user confirms.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.app.PendingIntent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.PhPermissionHelper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyWorkTest {

    /** The system's media index: knows the saved image as row 7 and answers the delete request. */
    class MediaIndex : ContentProvider() {
        /**
         * The first selection argument of the last query, which the app fills with the image path.
         */
        var asked: String? = null
        /**
         * The extras of the last call(), that is the delete request; null until one is sent.
         */
        var deleteRequest: Bundle? = null
        override fun onCreate() = true
        /**
         * Every query gets one row with id 7, whatever it asks.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            asked = args?.firstOrNull()
            return MatrixCursor(arrayOf(MediaStore.MediaColumns._ID)).apply { addRow(arrayOf(7)) }
        }
        /**
         * Records the request and answers it with a pending intent under EXTRA_RESULT, which the
         * app can start to ask for consent.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            deleteRequest = extras
            val consent = PendingIntent.getActivity(context, 0, Intent("consent"), PendingIntent.FLAG_IMMUTABLE)
            return Bundle().apply { putParcelable(MediaStore.EXTRA_RESULT, consent) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun listsOpensAndDeletesASavedImageAfterConfirmation() {
        shadowOf(app).grantPermissions(*PhPermissionHelper.storagePermission)
        // Writes a small file where My Work looks for saved pictures, so the list has exactly one
        // item.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/PhotoBook/Portrait/1.png")
        saved.parentFile!!.mkdirs()
        saved.writeBytes(ByteArray(8))
        val index = Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)

        val home = launchUntil(HomeActivity::class.java)
        settle()
        home.findViewById<View>(R.id.mainMyWork).performClick()
        // The list loads in the background, so the test waits until it shows one row.
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.rvItems)?.childCount == 1 })
        val items = home.findViewById<RecyclerView>(R.id.rvItems)

        items.getChildAt(0).findViewById<View>(R.id.myWorkItemView).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CreatedImage::class.java.name, opened.component!!.className)
        // The result screen receives the image by absolute path.
        assertEquals(saved.absolutePath, opened.getStringExtra("CREATED_IMAGE_KEY"))

        settle()
        items.getChildAt(0).findViewById<View>(R.id.deleteItem).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Nothing reaches the media index before the user confirms.
        assertEquals(null, index.deleteRequest)
        dialog.findViewById<View>(R.id.done).performClick()
        // Android 11+: the image's media row goes into a delete request that asks the user
        assertEquals(saved.absolutePath, index.asked)
        val uris = index.deleteRequest!!.getParcelable<android.content.ClipData>(MediaStore.EXTRA_CLIP_DATA)!!
        // The request's clip data holds the image's content URI, built from row 7.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), uris.getItemAt(0).uri)
        assertFalse(dialog.isShowing)
    }
}
