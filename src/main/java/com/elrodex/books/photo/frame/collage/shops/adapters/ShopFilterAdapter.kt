/*
 * Lists filter categories for ShopFilterFragment. Each row shows the category title and filter
 * count and hosts a horizontal ShopFiltersChildAdapter built from item.title and item.shopItems.
 * Child taps reach the fragment's callChildFilterItems with a possibly null Item. A row tap stores
 * the title in Constants and opens OpenShopFilterItemsActivity with the FILTER as the extra
 * "ARG_PARAM1". The child adapter is created even when title or shopItems is null, passing them
 * through unchanged.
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
import com.elrodex.books.photo.frame.collage.models.shopFilters.FILTER
import com.elrodex.books.photo.frame.collage.models.shopFilters.Item
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopFilterItemsActivity
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopFilterFragment
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopFilterItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants

import java.util.ArrayList

import util.setOnSingleClickListener

class ShopFilterAdapter(val callBack: ShopFilterFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null yields zero rows; replacing it needs a notify call from the owner, as this adapter
     * issues none.
     */
    var shopStickerList: ArrayList<FILTER>? = null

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
        // get is indexed by position, so the list must not shrink without notifying the adapter
        // first.
        val item: FILTER? = shopStickerList?.get(position)
        item?.let { item ->
            Log.d("ShopStickerFragment", "bind: ${item.title}")
            with(holder.binding) {
                contentTitle.text = item.title
                // With shopItems null the template prints "( null Filters )".
                contentSize.text = "( ${item.shopItems?.size} Filters )"
                // A fresh child adapter on every bind keeps a recycled row from showing the
                // previous category's filters.
                childRecyclerView.adapter = ShopFiltersChildAdapter(
                    holder.itemView.context,
                    item.title,
                    item.shopItems,
                    R.layout.shop_bg_child_items,
                    object : ShopFilterItemCallBack {
                        override fun callChildFilterItems(item: Item?) {
                            callBack.callChildFilterItems(item)
                        }
                    })
                // The layout manager is set after the adapter and replaced on each bind, just like
                // the adapter.
                root!!.context.let {
                    val layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                    childRecyclerView.layoutManager = layoutManager
                }
                contentView.setOnSingleClickListener {
                    // Set before starting the activity so it can read the current title; a null
                    // title keeps the old value.
                    item.title?.let { Constants.currentTitleOfAssetsCategories = it }
                    callBack.startActivity(
                        Intent(callBack.mActivity, OpenShopFilterItemsActivity::class.java)
                            .putExtra("ARG_PARAM1", item)
                    )
                }
            }
        }
    }

    inner class PacksViewHolder(val binding: ShopStickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
