/*
 * Builds the collage screen from the loaded bitmaps, or finishes the activity when arraySize is
 * zero or less.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.drawable.NinePatchDrawable
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.elrodex.books.photo.frame.collage.R

fun CreateScrapActivity.setUpCollage() {
    // The toast is skipped once the activity is finishing or destroyed, but finish is called
    // either way.
    if (arraySize <= 0) {
        if (!isFinishing && !isDestroyed) {
            val toastView =
                Toast.makeText(
                    this@setUpCollage,
                    getString(R.string.couldn_t_load_images),
                    Toast.LENGTH_SHORT,
                )
            toastView.setGravity(Gravity.CENTER, toastView.xOffset / 2, toastView.yOffset / 2)
            toastView.show()
        }
        finish()
        return
    }

    npd = ContextCompat.getDrawable(this, R.drawable.shadow_7) as NinePatchDrawable?
    createCollageView()
    // The posted block runs after the current main-thread work, so the static selectedBgBitmap is
    // cleared and the collage is redrawn after createCollageView.
    binding.stickerView.post {
        CreateScrapActivity.selectedBgBitmap = null
        collageView?.invalidate()
    }
    binding.viewFlipper.bringToFront()
    if (arraySize == 1) {
        collageView?.let { it.setBlurBitmap(it.blurRadius) }
    }
    binding.viewFlipper.bringToFront()
    binding.collageFooter.bringToFront()
}
