/*
 * Receives results from the collage editor. An edited bitmap is written into the currently
 * selected shape slot of every shape layout, and the text fragment container is then hidden.
 * Dismissing the editor hides that container, schedules a collage redraw and clears the
 * editing-tool selection.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Bitmap
import com.lannoro.premium.collage.maker.utils.hide
import com.elrodex.books.photo.frame.collage.interfaces.CallBackOfCollageEditor

internal class CreateScrapActivityEditCallback(private val activity: CreateScrapActivity) : CallBackOfCollageEditor {
    override fun finalEditBitmap(bitmap: Bitmap) {
        activity.collageView?.let { collageView ->
            val shapeLayouts=collageView.shapeLayoutList
            if (shapeLayouts?.isNotEmpty() == true) {
                for (i in 0..<shapeLayouts.size) {

                    val shapeLayout = shapeLayouts[i]
                    val shapeIndex = CreateScrapActivity.shapeIndex
                    // The shared shapeIndex is bounds-checked for each layout, so layouts with
                    // fewer shapes, or a negative index, are skipped instead of throwing.
                    if (shapeLayout != null && shapeLayout.shapeArr.isNotEmpty() && shapeIndex >= 0 && shapeIndex < shapeLayout.shapeArr.size) {
                        val shape = shapeLayout.shapeArr[shapeIndex]
                        shape?.setBitmap(bitmap, false)
                    }

                }
                collageView.postInvalidate()

            }
        }

        // This runs even when collageView is null, so the container is always hidden.
        hide(activity.binding.fragmentTextContainer)

    }

    override fun dismissEditView() {
        hide(activity.binding.fragmentTextContainer)

        activity.collageView?.let {
            it.postInvalidate()
        }
        activity.editingToolsRecyclerAdapter?.unselectView()
    }


}
