/*
 * Builds transparent, untitled, cancelable dialogs for the offline and loading-failed states and
 * returns them unshown, so callers must call show(). Taps go through setOnSingleClickListener.
 * Before any dismissal, the code checks that the dialog is showing and that its host activity is
 * neither finishing nor destroyed, so dismiss is not called on a window whose activity is going
 * away.
 */
package com.elrodex.books.photo.frame.collage.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.Window
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.elrodex.books.photo.frame.collage.R
import util.setOnSingleClickListener

object CustomDialog {

    @JvmStatic
    fun showInternetDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clearing the window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_internet_dialog)
        val connect = dialog.findViewById<MaterialButton>(R.id.connect)
        connect.setOnSingleClickListener {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            context.startActivity(intent)
            // The dialog must have been built with an Activity context, or this cast throws; it
            // runs after startActivity, so the settings screen has already been launched by then.
            val activity = context as Activity
            if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        }
        return dialog
    }

    @JvmStatic
    fun loadingFailedRetry(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.loading_failed_offline)
        val connect: MaterialButton = dialog.findViewById(R.id.connect)
        val close: ShapeableImageView = dialog.findViewById(R.id.btnClose)

        // Here the connect button only closes the dialog and, unlike in showInternetDialog, opens
        // no settings screen.
        connect.setOnSingleClickListener {
            val activity = context as Activity
            if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        }
        close.setOnSingleClickListener {
            val activity = context as Activity
            if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        }
        return dialog
    }
}

/**
 * Performs the same connect action for callers that hold an Activity directly: it opens wireless
 * settings, then dismisses the dialog under the same showing-and-alive guard, with no cast needed.
 */
fun customDialogClick(activity: Activity, dialog: Dialog) {
    activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
        dialog.dismiss()
    }
}
