/*
 * When invoked, marks the fragment's custom-image option with the appDark stroke, calls the
 * background adapter's selectBgPosition with -1, and opens ImagePicker for one image in
 * collage-editor mode.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.content.Intent
import android.content.res.ColorStateList

import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.ScrapBgFragment
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker

class ScrapBgFragmentAction(
    private val fragment: ScrapBgFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.bgImage?.strokeColor =
            ColorStateList.valueOf(fragment.mContext.resources.getColor(R.color.appDark))
        fragment.scrapBgItemAdapter?.selectBgPosition(-1)
        val intent = Intent(fragment.mActivity, ImagePicker::class.java)
        intent.putExtra("imageCountKey", 1)
        intent.putExtra("typePicker", "collageEditorPicker")
        // The picked image comes back through the fragment's resultLauncher; if that launcher is
        // null, the safe call skips the launch.
        fragment.resultLauncher?.launch(intent)
    }
}
