package com.elrodex.books.photo.frame.collage.shops.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ShopViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * Must be set before the pager reads the count.
     */
    var tabCount: Int = 0
    override fun getCount(): Int = tabCount
    /**
     * Titles are 1-based: position 0 shows "Tab 1".
     */
    override fun getPageTitle(position: Int): CharSequence = "Tab ${position + 1}"
}
