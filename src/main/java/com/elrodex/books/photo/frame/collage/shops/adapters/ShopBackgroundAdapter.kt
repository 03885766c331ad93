/*
 * Binds the vertical list of background categories in ShopBackgroundFragment. Each row shows a
 * category's title and shop-item count and hosts a horizontal ShopBackgroundChildAdapter of those
 * items. A tap on a child item is relayed to the fragment's callChildBackgroundItems. A tap on the
 * row stores the category title in Constants and opens OpenShopBackgroundItemsActivity with the
 * whole FramesDataItem as the extra "ARG_PARAM1". While shopStickerList is null the list has no
 * rows.
 */
package com.elrodex.books.photo.frame.collage.shops.adapters

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ShopStickerItemBinding
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBackgroundItemsActivity
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopBackgroundFragment
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopBackgroundItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants

import java.util.ArrayList

import util.setOnSingleClickListener

class ShopBackgroundAdapter(val callBack: ShopBackgroundFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This adapter never calls notifyDataSetChanged itself, so whoever replaces this list has to.
     */
    var shopStickerList: ArrayList<FramesDataItem>? = null

    override fun getItemCount(): Int {
        return (shopStickerList?.size ?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ShopStickerItemBinding =
            ShopStickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PacksViewHolder(binding)
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder: PacksViewHolder =
            holder1 as PacksViewHolder
        val item: FramesDataItem? = shopStickerList?.get(position)
        item?.let { item ->
            Log.d("ShopStickerFragment", "bind: ${item.title}")
            with(holder.binding) {
                contentTitle.text = item.title
                // String templates print null, so a category without shopItems reads "( null
                // BGs)".
                contentSize.text = "( ${item.shopItems?.size} BGs)"
                val title = item.title
                // Stays null when title or shopItems is missing; it is still assigned below, so a
                // recycled row drops its previous category's child adapter and shows an empty
                // strip.
                var adapters: ShopBackgroundChildAdapter? = null
                if (title != null) {
                    item.shopItems?.let {
                        adapters = ShopBackgroundChildAdapter(
                            holder.itemView.context,
                            title,
                            it,
                            R.layout.shop_bg_child_items,
                            object : ShopBackgroundItemCallBack {
                                override fun callChildBackgroundItems(item: Item) {
                                    callBack.callChildBackgroundItems(item)
                                }
                            })
                    }
                }
                // A new horizontal layout manager is created on every bind, alongside the adapter,
                // so nothing carries over from the row's earlier category.
                root!!.context.let {
                    val layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                    with(childRecyclerView) {
                        this.layoutManager = layoutManager
                        adapter = adapters
                    }
                }
                contentView.setOnSingleClickListener {
                    // The shared title is set before the activity starts so the opened screen can
                    // read it; a null title leaves the previous value in place.
                    item.title?.let { Constants.currentTitleOfAssetsCategories = it }
                    callBack.startActivity(
                        Intent(callBack.mActivity, OpenShopBackgroundItemsActivity::class.java)
                            .putExtra("ARG_PARAM1", item)
                    )
                }
            }
        }
    }

    inner class PacksViewHolder(val binding: ShopStickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
