/*
 * Supplies the shop's tab pages to a ViewPager and creates the fragment for each position on
 * request.
 */
package com.elrodex.books.photo.frame.collage.shops.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopBackgroundFragment
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopFilterFragment
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopFrameFragment
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopStickerFragment

class ShopViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * Starts at 0, so no page exists until the owner sets the number of tabs.
     */
    var tabCount: Int = 0
    override fun getCount(): Int = tabCount

    // Pages in the tab order of ShopMainActivity: frames, stickers, filters, backgrounds.
    override fun getItem(position: Int): Fragment = when (position) {
        // Position 3 and every position above it fall through to ShopBackgroundFragment via else.
        0 -> ShopFrameFragment()
        1 -> ShopStickerFragment()
        2 -> ShopFilterFragment()
        else -> ShopBackgroundFragment()
    }
    /**
     * Position 0 gives "Tab 1".
     */
    override fun getPageTitle(position: Int): CharSequence = "Tab ${position + 1}"
}
