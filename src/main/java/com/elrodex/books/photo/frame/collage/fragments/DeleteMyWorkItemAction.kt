/*
 * Deletes one saved work file and then closes the dialog that asked for the deletion. On Android
 * 11 and later it finds the file's MediaStore row by its DATA path, first among external images
 * and then among internal ones. It then launches a system delete-confirmation request through the
 * fragment's resolveLauncherFriendsConsent launcher, whose result callback reloads the list. On
 * older versions it deletes the file directly, notifies the media scanner, shows a toast and
 * reloads the list at once. In both branches the dialog is dismissed last, and only while the
 * activity is still alive.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import com.lannoro.premium.collage.maker.utils.getUriOfPath
import com.elrodex.books.photo.frame.collage.R
import java.io.File

/**
 * Implements a no-argument function type, so callers run it as action(), as
 * MyWorkFragment.deleteMyWork does; path is the file to delete and dialog is the one to close
 * afterwards.
 */
class DeleteMyWorkItemAction(
    private val fragment: MyWorkFragment,
    private val path: String,
    private val dialog:Dialog

) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val imagePath = File(path).absolutePath
            var uri: Uri?
            val selection = MediaStore.Images.Media.DATA + "=? "


            val filePathStrings = arrayOf(imagePath)
            var imageUri: Uri? = null
            var cursor: Cursor? = fragment.mActivity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID), selection, filePathStrings, null
            )
            if (cursor != null) {
                try {
                    // Only the first matching row is used; its _ID is appended to the collection
                    // URI, so id 42 gives EXTERNAL_CONTENT_URI/42.
                    if (cursor.moveToFirst()) {
                        val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                        imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id))
                    }
                } finally {
                    cursor.close()
                }
            }

            // internal
            if (imageUri == null) {
                // Falls back to internal images only when the external lookup found no row.
                cursor = fragment.mActivity.contentResolver.query(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID), selection, filePathStrings, null
                )
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            val id =
                                cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                            imageUri = Uri.withAppendedPath(
                                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                                Integer.toString(id)
                            )
                        }
                    } finally {
                        cursor.close()
                    }
                }
            }
            uri = imageUri
            // When neither collection holds the path, nothing is deleted on this branch and only
            // the dialog is dismissed below.
            if (uri != null) {
                if (fragment.mActivity != null) {
                    val uriList = ArrayList<Uri>()
                    uriList.add(uri)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // createDeleteRequest deletes nothing itself; it returns a PendingIntent
                        // for a confirmation screen the user must approve, and the deletion
                        // happens outside this method.
                        val pendingIntent =
                            MediaStore.createDeleteRequest(fragment.mActivity.contentResolver, uriList)
                        try {
                            // If the launcher is still null, the safe call skips the request; the
                            // dialog below is dismissed right after launching, before the user
                            // answers.
                            fragment.resolveLauncherFriendsConsent?.launch(
                                IntentSenderRequest
                                    .Builder(
                                        pendingIntent.intentSender
                                    )
                                    .build()
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            if (fragment.mActivity != null) {

                // Before Android 11 the file is removed directly, and the follow-up steps run only
                // when it existed and delete() returned true.
                val fileD = File(path)
                if (fileD.exists()) {
                    if (fileD.delete()) {
                        try {

                            // The URI is looked up after the file is already gone, and the scan
                            // broadcast is sent only when that URI is non-null.
                            val contentUri = getUriOfPath(
                                fragment.mActivity, path
                            )

                            if (contentUri != null) {
                                fragment.mActivity.sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        contentUri
                                    )
                                )
                            }
                            // The toast is skipped when the fragment is detached or its activity
                            // is finishing or destroyed, but the list reload below still runs.
                            if (fragment.activity != null && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                                Toast.makeText(
                                    fragment.mActivity,
                                    fragment.getString(R.string.successfully_deleted),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            fragment.getDataMyWork()
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Runs after both branches, so the dialog closes whether or not anything was deleted; the
        // checks avoid dismissing it on a finishing or destroyed activity.
        fragment.apply {
            if (mActivity != null && dialog.isShowing && !mActivity.isFinishing && !mActivity.isDestroyed) {
                dialog.dismiss()
            }
        }
    }
}
