/*
 * Shows the sticker shop as a list of categories. Each row has a title, a sticker count and a
 * nested horizontal row built from ShopStickerChildAdapter. The hosting ShopStickerFragment fills
 * shopStickerList and receives taps on single stickers through its callChildStickerItems. It is
 * also the launcher when a whole category is opened. Opening a category first writes its title
 * into Constants.currentTitleOfAssetsCategories, then starts OpenShopStickerItemsActivity with the
 * category model as an extra.
 */
package com.elrodex.books.photo.frame.collage.shops.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ShopStickerItemBinding
import com.elrodex.books.photo.frame.collage.models.shopSticker.Item
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModelItem
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopStickerItemsActivity
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopStickerFragment
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopStickerItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.setOnSingleClickListener

class ShopStickerAdapter(val callBack: ShopStickerFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from outside; while it is null the list shows no rows.
     */
    var shopStickerList: ArrayList<ShopStickerModelItem>? = null
    override fun getItemCount(): Int {
        return shopStickerList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val packsViewHolder = holder as PacksViewHolder
        val stickers = shopStickerList?.get(position)
        // A null entry binds nothing, so a recycled view keeps whatever it showed before.
        stickers?.let {
            Log.d("ShopStickerFragment", "bind: ${it.title}")
            val binding = packsViewHolder.binding
            binding.contentTitle.text = it.title
            // With 12 shopItems this gives "( 12 Stickers )"; if shopItems is null, the template
            // prints the word null in place of the number.
            val textSize = "( ${it.shopItems?.size} Stickers )"
            binding.contentSize.text = textSize

            val stickerItem: ArrayList<Item>? = it.shopItems
            
            val context: Context = binding.rootView.context

            // Every bind builds a new child adapter and layout manager. The category title becomes
            // the parentName that the child adapter uses for its free check.
            val pAdapter = ShopStickerChildAdapter(
                context,
                it.title,
                stickerItem,
                R.layout.shop_sticker_child_items,
                object : ShopStickerItemCallBack {
                    // Forwards a tap on a single sticker straight to the fragment, so both levels
                    // of the list report through one handler.
                    override fun callChildStickerItems(items: Item) {
                        callBack.callChildStickerItems(items)
                    }
                })
            binding.childRecyclerView.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                this.adapter = pAdapter
            }
            binding.contentView.setOnSingleClickListener(false) {
                // This global is set before startActivity, so it already holds this category's
                // title when the new screen is created.
                stickers.title?.let { title ->
                    Constants.currentTitleOfAssetsCategories = title
                }
                callBack.startActivity(
                    Intent(callBack.mActivity, OpenShopStickerItemsActivity::class.java)
                        .putExtra("ARG_PARAM1", stickers)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShopStickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PacksViewHolder(binding)
    }

    inner class PacksViewHolder(val binding: ShopStickerItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
