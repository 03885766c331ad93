/*
 * Binds one horizontal row of filter packs for a parent category, with the cell layout chosen by
 * the caller through itemViewType. Each bind loads the pack's cover into an ImageFilterView and
 * decides whether the tag badge is visible. A pack counts as free when a purchase is active, or
 * when any key of Constants.shopFilterHashMap contains the parent name. A tap hands the bound item
 * to callBack.
 */
package com.elrodex.books.photo.frame.collage.shops.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.hide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.shopFilters.Item
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopFilterItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import util.setOnSingleClickListener
import util.show
import util.showGlide
import util.showGlideFilter

@Suppress("DEPRECATION")
class ShopFiltersChildAdapter(
    private val context: Context,
    private val parentName: String?,
    private val items: ArrayList<Item>?,
    private val itemViewType: Int,
    private val callBack: ShopFilterItemCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PacksViewHolder.
        val packsViewHolder = holder as PacksViewHolder
        val item = items?.get(position)
        // Writes the row's parent name onto the model item itself; the free check below reads it
        // from there, and the callback receives it too.
        item?.parentName = parentName
        item?.cover?.let {
            packsViewHolder.packImage.showGlideFilter(it)
        }
        // Both branches set the badge's visibility, so a recycled cell never keeps the previous
        // pack's badge state; tag_title is written only when the pack is free.
        if (Premium.hasActivePurchase()) {
            packsViewHolder.tagImage.hide()
            item?.tag_title = "Free"
        } else {
            // Packs whose parent name appears in the unlocked keys are shown as free
            val key = Constants.shopFilterHashMap.keys.any {
                val parent = item?.parentName
                // The match is a case-sensitive substring test and skips null keys: parent "Retro"
                // matches the key "Retro Pack" but not "retro pack".
                parent != null && it?.contains(parent, false) == true
            }
            if (key) {
                packsViewHolder.tagImage.hide()
                item?.tag_title = "Free"
            } else {
                packsViewHolder.tagImage.show()
                packsViewHolder.tagImage.showGlide(item?.tag_img)
            }
        }
        packsViewHolder.itemView.setOnSingleClickListener(false) {
            // The item is passed on as it is, including when the list entry is null.
            callBack.callChildFilterItems(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PacksViewHolder(LayoutInflater.from(context).inflate(itemViewType, parent, false))
    }

    inner class PacksViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val packImage: ImageFilterView = itemView.findViewById(R.id.framePackImage)
        val tagImage: ImageView = itemView.findViewById(R.id.tagImage)
        private val packProgress: ProgressBar = itemView.findViewById(R.id.packProgress)
    }
}
