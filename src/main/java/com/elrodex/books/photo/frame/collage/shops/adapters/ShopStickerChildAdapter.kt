/*
 * Binds one horizontal row of sticker packs for a category, with the cell layout supplied through
 * itemViewType. Each bind writes the category name onto the pack and loads its cover. It then
 * either hides the tag badge for a free pack or loads tag_img into it. A pack is free when a
 * purchase is active, or when a key in Constants.shopStickerHashMap contains the category name. A
 * tap hands the pack to callBack.
 */
package com.elrodex.books.photo.frame.collage.shops.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.hide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.shopSticker.Item
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopStickerItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import util.setOnSingleClickListener
import util.show
import util.showGlide

@Suppress("DEPRECATION")
class ShopStickerChildAdapter(
    private val context: Context,
    private val parentName: String?,
    private val items: ArrayList<Item>?,
    private val itemViewType: Int,
    private val callBack: ShopStickerItemCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val packsViewHolder = holder as PacksViewHolder
        // A null entry returns before any view is touched, so the click callback below always
        // receives a non-null Item.
        val item = items?.get(position) ?: return
        item.parentName = parentName
        packsViewHolder.packImage.showGlide(item.cover)
        if (Premium.hasActivePurchase()) {
            packsViewHolder.tagImage.hide()
            item.tag_title = "Free"
        } else {
            // Packs whose parent name appears in the unlocked keys are shown as free
            val key =  Constants.shopStickerHashMap.keys.any {
                val parent = item.parentName
                // The containment test is case-sensitive: category "Love" matches the key "Love
                // Pack 1" but not "love"; null keys never match.
                parent != null && it?.contains(parent, false) == true
            }
            if (key) {
                packsViewHolder.tagImage.hide()
                item.tag_title = "Free"
            } else {
                packsViewHolder.tagImage.show()
                packsViewHolder.tagImage.showGlide(item.tag_img)
            }
        }

        packsViewHolder.itemView.setOnSingleClickListener(false) {
            callBack.callChildStickerItems(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every cell inflates the layout that was passed in as itemViewType.
        return PacksViewHolder(LayoutInflater.from(context).inflate(itemViewType, parent, false))
    }

    inner class PacksViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val packImage: ImageView = itemView.findViewById(R.id.framePackImage)
        val tagImage: ImageView = itemView.findViewById(R.id.tagImage)
        private val packProgress: ProgressBar = itemView.findViewById(R.id.packProgress)

    }
}
