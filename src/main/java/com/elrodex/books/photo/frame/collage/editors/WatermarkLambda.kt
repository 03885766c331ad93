/*
 * For id 0, this opens the cover editor's watermark view. Any other id casts the activity to the
 * filter-items shop activity and inflates a background-items binding from its layout inflater.
 */
package com.elrodex.books.photo.frame.collage.editors

import androidx.appcompat.app.AppCompatActivity

import com.elrodex.books.photo.frame.collage.databinding.ActivityOpenShopBackgroundItemsBinding
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopFilterItemsActivity

class WatermarkLambda(private val activity: AppCompatActivity, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> (activity as BookCoverEditorActivity).openWatermarkView()
        else -> (activity as OpenShopFilterItemsActivity).let { act ->
            ActivityOpenShopBackgroundItemsBinding.inflate(act.layoutInflater)
        }
    }
}
