/*
 * Renders one category's background items as a horizontal row of thumbnails and decides for each
 * item whether to show a paid tag. Each bind stamps the item with parentName and loads its cover.
 * It then either hides the tag and sets tag_title to "Free", or shows the tag image from tag_img.
 * Taps pass the item to the given ShopBackgroundItemCallBack.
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
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopBackgroundItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium

import java.util.ArrayList

import util.setOnSingleClickListener
import util.show
import util.showGlide
import util.showGlideFilter

class ShopBackgroundChildAdapter(
    val context: Context,
    val parentName: String,
    val items: ArrayList<Item>,
    val itemViewType: Int,
    val callBack: ShopBackgroundItemCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(itemViewType, parent, false)
        return PacksViewHolder(view)
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder: PacksViewHolder = holder1 as PacksViewHolder
        val item = items[position]
        // Runs on every bind, so the Item objects in items are changed in place and carry the
        // category name into later callbacks.
        item.parentName = parentName

        val glideItem = item.cover
        holder.packImage.showGlideFilter(glideItem)

        val premium = Premium.hasActivePurchase()

        if (premium) {
            holder.tagImage.hide()
            item.tag_title = "Free"
        } else {
            // An item counts as free when any key of Constants.shopBackgroundHashMap contains
            // parentName as a substring; for example, a key "Nature Pack" matches parentName
            // "Nature".
            val responseExist = Constants.shopBackgroundHashMap.keys.any {
                item.parentName?.let { it1 -> it.contains(it1) } == true
            }

            if (responseExist) {
                holder.tagImage.hide()
                item.tag_title = "Free"
            } else {
                // Holders are recycled, so the tag must be shown again here after an earlier bind
                // hid it; tag_title is left as it was in this branch.
                holder.tagImage.show()
                holder.tagImage.showGlide(item.tag_img)
            }

        }

        holder.itemView.setOnSingleClickListener {
            callBack.callChildBackgroundItems(item)
        }
    }

    inner class PacksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val packImage: ImageFilterView = itemView.findViewById(R.id.framePackImage)
        val tagImage: ImageView = itemView.findViewById(R.id.tagImage)
        val progressBar: ProgressBar = itemView.findViewById(R.id.packProgress)
    }
}
