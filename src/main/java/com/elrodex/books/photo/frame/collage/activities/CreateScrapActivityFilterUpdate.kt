/*
 * Applies a chosen effect rule at a given intensity to a source bitmap, then pushes the filtered
 * result into the selected shape slot of every shape layout. The activity's cgeFilterProvider only
 * acts as a gate here; the filtering itself goes through the static
 * CGEFilterProvider.getCGEFilter. After the layouts are updated, the collage refreshes its
 * parameter list from its current params and schedules a redraw.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Bitmap
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider

class CreateScrapActivityFilterUpdate(
    private val bitmap: Bitmap,
    private val activity: CreateScrapActivity,
    private val effectPackResponse: EffectPackResponse,
    private val selectedEffectIntensity: Float
){
    suspend fun update() {
        try {
            // A recycled source cannot be read, so the update stops before filtering.
            if (bitmap.isRecycled) return
            activity.cgeFilterProvider?.let {
                val filterBitmap = CGEFilterProvider.getCGEFilter(
                    bitmap, effectPackResponse.rule, selectedEffectIntensity
                )
                if (filterBitmap != null) {
                    activity.collageView?.let { collageView ->

                        // update filter bitmap to layouts
                        val shapeLayouts=collageView.shapeLayoutList
                        if (CreateScrapActivity.shapeIndex >= 0 && shapeLayouts != null) {
                            for (bitmap in shapeLayouts.indices) {
                              if(bitmap>=0){
                                  val shapeLayout=shapeLayouts[bitmap]
                                  if(shapeLayout !=null){
                                      // Here the outer bitmap is the layout index from the loop,
                                      // and getOrNull skips layouts that have no shape at
                                      // shapeIndex.
                                      val bitmap=shapeLayout.shapeArr.getOrNull(CreateScrapActivity.shapeIndex)
                                      if(bitmap !=null){
                                          bitmap.setBitmap(filterBitmap,true)
                                      }
                                  }
                              }
                            }
                        }


                    }

                    activity.collageView?.let {collageView->
                       collageView.updateParamList(collageView.getCurrentParams())
                    }
                    activity.collageView?.let {collageView->

                        collageView.postInvalidate()
                    }

                }

            }

        } catch (_: Exception) {
        }

    }

}
