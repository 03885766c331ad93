/*
 * Closes a progress dialog on request, acting only when the dialog is showing and the fragment's
 * activity is neither finishing nor destroyed.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.app.Dialog

class DismissProgressDialogAction(
    private val fragment: MyWorkFragment,
    private val progressDialog: Dialog
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            if (mActivity != null && progressDialog.isShowing && !mActivity.isFinishing && !mActivity.isDestroyed) {
                progressDialog.dismiss()
            }
        }

    }
}
