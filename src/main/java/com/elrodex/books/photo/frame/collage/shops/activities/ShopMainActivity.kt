/*
 * Shop home screen that asks for storage permission and builds its tabbed view only from the
 * requester's callback. setUpMainView adds four tabs and spaces them. It then gives the pager an
 * adapter sized to the tab count and links tabs and pages in both directions, so the tabs must
 * exist before the adapter is created.
 */
package com.elrodex.books.photo.frame.collage.shops.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ActivityShopMainBinding
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import util.PhPermissionHelper
import util.setOnSingleClickListener

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
class ShopMainActivity : Hilt_ShopMainActivity() {

    private val binding: ActivityShopMainBinding by lazy {
        ActivityShopMainBinding.inflate(layoutInflater)
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // setUpMainView is passed as the callback, so the tabs and pager are not built directly in
        // onCreate.
        PhPermissionHelper.requestPermissions(
            PhPermissionHelper.createMultiplePermissionsRequester(this, PhPermissionHelper.storagePermission),
            ::setUpMainView
        )
        setOnSingleClickListener(binding.backIcon) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setUpMainView() {

        binding.tabLayout.newTab().apply {
            text = binding.tabLayout.resources.getString(R.string.frames)
        }.also { binding.tabLayout.addTab(it) }
        binding.tabLayout.newTab().apply {
            text = binding.tabLayout.resources.getString(R.string.stickers)
        }.also { binding.tabLayout.addTab(it) }
        binding.tabLayout.newTab().apply {
            text = binding.tabLayout.resources.getString(R.string.filters)
        }.also { binding.tabLayout.addTab(it) }
        binding.tabLayout.newTab().apply {
            text = binding.tabLayout.resources.getString(R.string.backgrounds)
        }.also { binding.tabLayout.addTab(it) }

        // Selecting a tab moves the pager to the page with the same position.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { binding.viewPager.currentItem = it.position }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Right margin between the tab views
        for (x in 0 until binding.tabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds the tab views, so child x is the
            // view of tab x.
            val tab = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(x)
            val p = tab.layoutParams as ViewGroup.MarginLayoutParams
            // Sets a right margin of 25 pixels; setMargins takes raw pixels, not dp.
            p.setMargins(0, 0, 25, 0)
            tab.requestLayout()
        }

        binding.viewPager.adapter = ShopViewPagerAdapter(
            supportFragmentManager
        ).let {
            // Taken from the tabs just added (4 here), so the adapter's page count always matches
            // the tab count.
            it.tabCount = binding.tabLayout.tabCount
            it
        }
        // Swiping pages updates the selected tab, which completes the two-way link with the tab
        // listener above.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )

    }

}
