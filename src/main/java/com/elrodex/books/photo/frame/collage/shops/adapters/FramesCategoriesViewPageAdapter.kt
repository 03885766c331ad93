/*
 * Feeds a ViewPager2 in OpenShopBookCategoriesActivity with one ShopBookSwipeFragment per
 * category. The activity must assign dataList and title before the pager asks for pages, and size
 * alone decides how many pages exist.
 */
package com.elrodex.books.photo.frame.collage.shops.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBookCategoriesActivity
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopBookSwipeFragment

import java.util.ArrayList

class FramesCategoriesViewPageAdapter(activity: OpenShopBookCategoriesActivity) :
    FragmentStateAdapter(activity) {

    lateinit var dataList: ArrayList<FramesDataItem>

    lateinit var title: String

    /**
     * Set separately from dataList and must not exceed dataList.size, since createFragment indexes
     * dataList by position.
     */
    var size: Int = 0

    override fun getItemCount(): Int = size

    // One page per category: its shop items (the ones the Frames tab previewed), else all its items.
    override fun createFragment(position: Int): Fragment = ShopBookSwipeFragment().apply {
        val item = dataList[position]
        // Every page gets the same title, and a category with neither list gets an empty array.
        arguments = bundleOf(
            "fragmentParcelArrayKey" to (item.shopItems ?: item.items ?: arrayListOf()).toTypedArray(),
            "fragmentTitleKey" to title
        )
    }
}
