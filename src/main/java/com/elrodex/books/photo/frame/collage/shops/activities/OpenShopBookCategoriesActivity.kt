/*
 * Shows a horizontal strip of frame categories and a swipeable pager of the same categories, both
 * built from the list and title passed in the launching intent, and keeps them in step. Tapping a
 * category moves the pager, and each page change updates the highlighted category, scrolls the
 * strip and records that category's title in the shared Constants.currentTitleOfFrameCategories.
 * When a result arrives for request 100, the stored selectedFrameItem is sent to the story, single
 * or dual image editor, chosen by comparing the screen title with string resources.
 */
package com.elrodex.books.photo.frame.collage.shops.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesCategoryAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityOpenShopBookCategoriesBinding
import com.elrodex.books.photo.frame.collage.extensions.goToDualImageEditor
import com.elrodex.books.photo.frame.collage.extensions.goToSingleImageEditor
import com.elrodex.books.photo.frame.collage.extensions.goToStoryImageEditor
import com.elrodex.books.photo.frame.collage.handlers.FrameCategoryItemClick
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.shops.adapters.FramesCategoriesViewPageAdapter
import com.elrodex.books.photo.frame.collage.utils.Constants

import util.setOnSingleClickListener

class OpenShopBookCategoriesActivity : Hilt_OpenShopBookCategoriesActivity() {
    /**
     * Read from the intent in onCreate and drives both the category strip and the pager; it stays
     * null when the extra is absent.
     */
    private var bookCoverFinalList: ArrayList<FramesDataItem>? = null
    private val binding by lazy { ActivityOpenShopBookCategoriesBinding.inflate(layoutInflater) }
    private var framesCategoryAdapter: FramesCategoryAdapter? = null
    private var title: String? = null
    /**
     * Read by onActivityResult; if it is still null when the result arrives, no editor is opened.
     */
    var selectedFrameItem: Item? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, a result code other than RESULT_OK, or no data are
        // ignored after the super call.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            try {
                if (!isFinishing && !isDestroyed) {
                    selectedFrameItem?.let {
                        // The title is compared with localized resources, so it must equal one of
                        // these four strings: story opens the story editor, magazine and book
                        // covers open the single editor in "magazine" or "cover" mode, and books
                        // opens the dual editor. Any other title opens nothing.
                        if (title == resources.getString(R.string.story)) {
                            goToStoryImageEditor(this, it)
                        } else if (title == resources.getString(R.string.magazine)) {
                            goToSingleImageEditor(this, it, "magazine")
                        } else if (title == resources.getString(R.string.book_covers)) {
                            goToSingleImageEditor(this, it, "cover")
                        } else if (title == resources.getString(R.string.books)) {
                            goToDualImageEditor(this, it)
                        }
                    }
                }
            } catch (e: Exception) {
                // Navigation failures are logged and not rethrown, so this screen stays open.
                Log.e("OpenShopBookCategories", "Could not open editor for $title", e)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        bookCoverFinalList =
            intent?.getParcelableArrayListExtra<FramesDataItem>("shopBookFrameListKey")
        title = intent?.getStringExtra("fragmentTitleKey")

        // Seeds the shared category title from the first item before any page callback runs; this
        // is skipped when the list is empty or the first title is null.
        bookCoverFinalList?.let {
            if (it.size > 0) {
                val title = it[0].title
                if (title != null) {
                    Constants.currentTitleOfFrameCategories = title
                }
            }
        }

        with(binding) {
            backIcon.setOnSingleClickListener {
                onBackPressed()
            }
            titleTV.text = title

            val layoutManager =
                LinearLayoutManager(this@OpenShopBookCategoriesActivity, LinearLayoutManager.HORIZONTAL, false)
            framesCategoryAdapter =
                FramesCategoryAdapter(this@OpenShopBookCategoriesActivity, object :
                    FrameCategoryItemClick {
                    // Only the shared title and the pager position change here; the highlight and
                    // strip scroll follow in onPageSelected, which the page change triggers.
                    override fun onCategoryClick(position: Int, item: FramesDataItem) {

                        item.title?.let {
                            Constants.currentTitleOfFrameCategories = it
                        }
                        viewPager.currentItem = position
                    }
                })

            rvCategoryItem.layoutManager = layoutManager
            rvCategoryItem.isNestedScrollingEnabled = true
            rvCategoryItem.adapter = framesCategoryAdapter


            // Create a PagerAdapter instance and set it to the ViewPager


            bookCoverFinalList?.let { items ->

                if (items.size > 0) {
                    // Both adapters receive data only when the list is non-empty and the title is
                    // non-empty; otherwise the strip stays empty and the pager gets no adapter.
                    if (title != null && title!!.isNotEmpty()) {
                        framesCategoryAdapter?.updateData(items)
                        viewPager.adapter = FramesCategoriesViewPageAdapter(this@OpenShopBookCategoriesActivity).apply {
                            this.dataList = items
                            this.size = items.size
                            this.title = this@OpenShopBookCategoriesActivity.title!!
                        }
                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // Finds the item at the selected index, so position 2 sets the
                                // shared title to the third item's title; a null title leaves the
                                // previous value in place.
                                bookCoverFinalList?.forEachIndexed { index, item ->
                                    if (index == position) {
                                        item.title?.let {
                                            Constants.currentTitleOfFrameCategories = it
                                        }
                                    }
                                }
                                Log.d(
                                    "TAG0000000000",
                                    "onStart: registerOnPageChangeCallback "
                                )
                                super.onPageSelected(position)
                                // Move the category highlight to the selected page
                                framesCategoryAdapter?.let {
                                    // The old position is read before it is overwritten, so both
                                    // rows rebind: the old row loses the highlight and the new row
                                    // gains it.
                                    val previous = it.selectedPosition
                                    it.selectedPosition = position
                                    it.notifyItemChanged(previous)
                                    it.notifyItemChanged(it.selectedPosition)
                                }
                                // Keeps the selected category visible in the strip when the user
                                // swipes the pager.
                                rvCategoryItem.scrollToPosition(position)
                            }
                        })
                    }
                }

            }


        }

    }
}
