/*
 * Either resets the cover editor's tool panels or triggers a back press in the filter-items shop,
 * depending on the id given at construction.
 */
package com.elrodex.books.photo.frame.collage.editors

import androidx.appcompat.app.AppCompatActivity

import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopFilterItemsActivity

class ToolsResetLambda(private val activity: AppCompatActivity, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        // For id 0, the text controller and both fragment containers are hidden, the bottom tools
        // list is shown again, and the selected tool, if any, is deselected.
        0 -> {
            val ca = activity as BookCoverEditorActivity
            ca.binding.textBottomController.hide()
            ca.binding.fragmentContainer.hide()
            ca.binding.fragmentTextContainer.hide()
            ca.binding.bottomRecycler.show()
            ca.editingToolsRecyclerAdapter?.unselectView()
            Unit
        }
        else -> (activity as OpenShopFilterItemsActivity).onBackPressed()
    }
}
