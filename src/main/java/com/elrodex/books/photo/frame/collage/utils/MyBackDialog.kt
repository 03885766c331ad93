/*
 * Builds a bottom-sheet dialog with cancel and discard buttons for leaving an editor.
 * discardEditorView inflates the layout, checks each required child in turn, wires both buttons
 * and returns the dialog without showing it, so the caller must call show. If a required child is
 * missing, it throws NullPointerException naming the first missing id. A null activity returns
 * null. Only discard calls MyBackViewCallback.discardBack, and it does so after dismissing the
 * sheet.
 */
package com.elrodex.books.photo.frame.collage.utils

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.interfaces.MyBackViewCallback
import util.setOnSingleClickListener

class MyBackDialog {

    companion object{

        /**
         * JvmStatic lets Java code call MyBackDialog.discardEditorView without going through
         * Companion.
         */
        @JvmStatic
        fun discardEditorView(activity: Activity?, mainBackViewCallback: MyBackViewCallback): BottomSheetDialog? {
            if (activity != null) {
                val dialog = BottomSheetDialog(activity, R.style.TutorialBottomSheetDialog)
                // Back press can cancel the sheet, and canceling never reaches the callback.
                dialog.setCancelable(true)

                val dialogView = LayoutInflater.from(activity).inflate(R.layout.editor_discard_dialog, null, false)

                // Id of the first required child that could not be found
                var missingId = R.id.buttonView
                // Each check sets missingId to the next view before looking it up. For example, if
                // cancel is found but discard is not, missingId is R.id.discard when the code
                // throws.
                if (ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.buttonView) != null) {
                    missingId = R.id.cancel
                    val cancel = ViewBindings.findChildViewById<MaterialButton>(dialogView, R.id.cancel)
                    if (cancel != null) {
                        missingId = R.id.discard
                        val discard = ViewBindings.findChildViewById<MaterialButton>(dialogView, R.id.discard)
                        if (discard != null) {
                            missingId = R.id.title
                            if (ViewBindings.findChildViewById<TextView>(dialogView, R.id.title) != null) {
                                // The cast requires the layout root to be a ConstraintLayout; any
                                // other root throws ClassCastException.
                                val root = dialogView as ConstraintLayout

                                discard.setOnSingleClickListener {
                                    try {
                                        // Dismisses only while the sheet is showing and the
                                        // activity is still alive; any exception is caught and
                                        // logged.
                                        if (dialog.isShowing) {
                                            if (!activity.isFinishing && !activity.isDestroyed) {
                                                dialog.dismiss()
                                                // Runs after dismiss, so the sheet is already
                                                // closing when the callback acts.
                                                mainBackViewCallback.discardBack()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Log.d("TAG", "onPause: ")
                                    }
                                }
                                // Cancel only dismisses the sheet and never calls the callback.
                                cancel.setOnSingleClickListener {
                                    try {
                                        if (dialog.isShowing) {
                                            if (!activity.isFinishing && !activity.isDestroyed) {
                                                dialog.dismiss()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Log.d("TAG", "onPause: ")
                                    }
                                }

                                dialog.setContentView(root)
                                return dialog
                            }
                        }
                    }
                }
                // getResourceName returns the full package:id/name form of the missing id.
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            } else {
                return null
            }
        }

    }
}
