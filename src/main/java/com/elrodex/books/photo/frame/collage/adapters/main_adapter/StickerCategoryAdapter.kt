/*
 * Shows sticker categories as cover tiles with a selection marker, and tapping a tile loads that
 * category's sticker packs into StickerFragment. A category whose actionbar is "color_collage"
 * gets a flat purple background and no cover, and every other category loads its cover through
 * showGlideFilter. Tapping stores the category on the fragment and records its title in Constants.
 * It then takes packs from the view model's offline sticker list when the state contains
 * "Offline", or otherwise from callStickerBodyAPI for the category id. selectedPosition belongs to
 * each instance and starts at 0, so the first tile is marked until another is tapped.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.hide as collageHide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerFragment
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.hide
import util.setOnSingleClickListener
import util.show
import util.showGlideFilter

// RecyclerView Adapter for Header categories
class StickerCategoryAdapter(val context: FragmentActivity, val headerCallBack: StickerFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    internal inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhotoSelect: ImageFilterView = view.findViewById(R.id.iv_photo_select)
        val packProgress: ProgressBar = view.findViewById(R.id.packProgress)
        val packImage = view.findViewById<ImageFilterView>(R.id.framePackImage)
    }

    var selectedPosition = 0
    /**
     * A val, so callers change its contents rather than replace it, and getItemCount reads its
     * size directly.
     */
    val headerResponses = ArrayList<EffectHeaderResponse>()

    override fun getItemCount(): Int {
        return headerResponses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.content_sticker_cateogory_item, parent, false)
        return HeaderViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as HeaderViewHolder
        val isSpecialCategory = headerResponses[position].actionbar == "color_collage"

        if(isSpecialCategory){
            holder.packProgress.collageHide()
            // Clears any cover left from a recycled tile so the solid color shows.
            holder.packImage.setImageDrawable(null)
            holder.packImage.setBackgroundColor(Color.parseColor("#946EFB"))
        }else{
            fun setImage() {
                headerResponses[position].cover?.let {
                    holder.packImage.showGlideFilter(
                        it
                    )
                }
            }
            // Clears the purple background a recycled color_collage tile may still carry before
            // loading this cover.
            holder.packImage.background = null
            setImage()
            }

        // Re-attached on every bind and captures this bind's position, so a tap acts on the index
        // the view was last bound to.
        holder.itemView.setOnSingleClickListener(false) {
            headerCallBack.selectEffectCategory = headerResponses[position]

            if (headerCallBack.selectEffectCategory != null) {
                headerCallBack.selectEffectCategory!!.title?.let { Constants.currentTitleOfAssetsCategories = it }

                if(headerCallBack.selectEffectCategory!!.state?.contains("Offline") == true){

                    // Copied so the fragment gets its own list rather than the view model's list.
                    val stickerPackResponses = ArrayList(headerCallBack.dataViewModel.offlineStickerBodyResponse)
                    headerCallBack.initPackViewHolderData(stickerPackResponses)
                }else {
                    // A category without an id loads nothing, and a null or empty API result keeps
                    // the packs already shown.
                    headerCallBack.selectEffectCategory?.id?.let { it ->
                        headerCallBack.dataViewModel.callStickerBodyAPI(it).observe(headerCallBack) { responses ->
                            if (!responses.isNullOrEmpty()) {
                                headerCallBack.initPackViewHolderData(responses)
                            }
                        }
                    }
                }
            }

            // Only the old and new rows are redrawn. Example: moving from 0 to 3 rebinds rows 0
            // and 3, which hides the marker on 0 and shows it on 3.
            val previousPosition = selectedPosition
            selectedPosition = position

            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)

        }

        if (selectedPosition == position) {
            holder.ivPhotoSelect.show()
        } else {
            holder.ivPhotoSelect.hide()
        }
    }

}
