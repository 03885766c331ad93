/*
 * Shows a grid of frames for one shop category and sends each tap either to a premium offering or
 * to a gallery picker. onAttach stores the host activity, and onCreateView uses it to match the
 * category title from the arguments, which sets the item layout, column count, image limit and
 * unlock preference key before the adapter is built. The tap handler reads prefKey and imageLimit
 * as they were set when the view was created, and it casts the host to
 * OpenShopBookCategoriesActivity. A coroutine refreshes every row whenever the billing purchase
 * status emits.
 */
package com.elrodex.books.photo.frame.collage.shops.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentShopBookSwipeBinding
import com.elrodex.books.photo.frame.collage.extensions.galleryPicker
import com.elrodex.books.photo.frame.collage.extensions.galleryPickerDual
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBookCategoriesActivity
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import kotlinx.coroutines.launch

class ShopBookSwipeFragment : Fragment() {
    lateinit var mActivity: FragmentActivity
    var binding: FragmentShopBookSwipeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("TAG0000000000", "onAttach: ")
        // The cast throws if the host is not a FragmentActivity, and it must run before
        // onCreateView, which reads mActivity.
        mActivity = context as FragmentActivity
    }


    var framesItemAdapter: FramesItemAdapter? = null
    /**
     * Zero means the title matched no known category, and it blocks adapter creation below.
     */
    var viewType: Int = 0
    var layoutManager: GridLayoutManager? = null
    var itemList: List<Item>? = null

    var prefKey: String? = null
    var imageLimit: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopBookSwipeBinding.inflate(layoutInflater)

        arguments?.takeIf { it.containsKey("fragmentParcelArrayKey") }?.let {
            // The typed getParcelableArray exists only from API 33. Older versions use the untyped
            // call, and the unchecked cast means a wrong element type only fails when an element
            // is read.
            itemList = if (Build.VERSION.SDK_INT >= 33) {
                val returnedArray = it.getParcelableArray("fragmentParcelArrayKey", Item::class.java)
                if (returnedArray != null) {
                    returnedArray.toList()
                } else {
                    null
                }
            } else {
                val returnedArray = it.getParcelableArray("fragmentParcelArrayKey")
                @Suppress("UNCHECKED_CAST")
                returnedArray?.toList() as List<Item>?
            }
            val title = it.getString("fragmentTitleKey")
            // Titles are compared with localized resource strings, so the argument must come from
            // the same resources. For example, a story title gives landscape rows in 1 column, a
            // limit of 1 image and the story unlock key.
            if (title == mActivity.resources.getString(R.string.story)) {
                viewType = R.layout.item_frame_book_landscape
                layoutManager = GridLayoutManager(mActivity, 1)
                // just one image in case of story, so set 1
                imageLimit = 1
                prefKey = "unlockSingleStoryFrameKey"
            } else if (title == mActivity.resources.getString(R.string.magazine)) {
                viewType = R.layout.item_frame_portrait
                layoutManager = GridLayoutManager(mActivity, 2)
                // just one image in case of magazine, so set 1
                imageLimit = 1
                prefKey = "unlockSingleMagazineFrameKey"
            } else if (title == mActivity.resources.getString(R.string.book_covers)) {
                viewType = R.layout.item_frame_portrait
                layoutManager = GridLayoutManager(mActivity, 2)
                // just one image in case of book cover, so set 1
                imageLimit = 1
                prefKey = "unlockSingleBookCoverFrameKey"
            } else if (title == mActivity.resources.getString(R.string.books)) {
                viewType = R.layout.item_frame_book_landscape
                layoutManager = GridLayoutManager(mActivity, 1)
                // Book category, so it picks 2 images
                imageLimit = 2
                prefKey = "unlockSingleDualBookFrameKey"
            } else {
                // An unknown title also leaves imageLimit and prefKey null, so no adapter is made
                // and itemList is never shown.
                viewType = 0
            }
        }

        // The value is rebound through let because imageLimit is a mutable property and cannot be
        // smart-cast.
        if (viewType != 0 && imageLimit != null && !prefKey.isNullOrEmpty()) {
            imageLimit?.let { intValue ->
                framesItemAdapter = FramesItemAdapter(
                    mActivity,
                    viewType,
                    object : FrameItemClick {
                        override fun onFrameItemClick(
                            position: Int,
                            subPosition: Int,
                            selectedFrameItem: Item?,
                            view: ImageFilterView
                        ) {
                            // A null item is ignored. The frame id and the host's selected item
                            // are recorded before the lock check, so a tap on a locked frame still
                            // updates them.
                            selectedFrameItem?.let { frameItem ->
                                Constants.currentIdOfFrame = frameItem.id
                                (mActivity as OpenShopBookCategoriesActivity).selectedFrameItem = frameItem

                                val frameTag = frameItem.tag_title
                                var isProFrameLocked = false
                                // Only the "Locked" tag is checked, so "Paid" or any other tag
                                // goes straight to the picker.
                                if (frameTag == "Locked") {
                                    // If prefKey is null, the click handler returns without
                                    // opening anything.
                                    val key = prefKey ?: return
                                    // locked unless this frame was unlocked for the session
                                    isProFrameLocked = mActivity.getUnlockSingleCategoryFramesForSessionPref(key)
                                        ?.any { item -> item.id == frameItem.id } != true
                                } else if (frameTag == "Paid") {
                                    //Do Nothing
                                }

                                if (isProFrameLocked) {
                                    // This uses the nullable activity instead of mActivity, so no
                                    // offering is shown once the fragment is detached.
                                    activity?.let { currentActivity ->
                                        Premium.analytics.sendEvent("premium_requested")
                                        PremiumHelper.getInstance()
                                        RelaunchCoordinator.showOffering(
                                            currentActivity,
                                            "shop-book-swipe-locked-item",
                                            -1
                                        )
                                    }
                                } else {
                                    // A limit of 2 (the books category) opens the dual picker, and
                                    // a limit of 1 opens the single picker.
                                    if (intValue != 2) {
                                        mActivity.galleryPicker(intValue)
                                    } else {
                                        mActivity.galleryPickerDual(intValue)
                                    }
                                }
                            }
                        }

                    }
                )
                binding?.let {
                    with(it.rvAnimatedFrames) {
                        // The qualified this is needed because, inside with, an unqualified
                        // layoutManager would name the RecyclerView's own property.
                        this.layoutManager = this@ShopBookSwipeFragment.layoutManager
                        isNestedScrollingEnabled = true
                        adapter = framesItemAdapter
                    }
                }
            }
        }

        // The data is set only if an adapter was created above, otherwise this does nothing.
        itemList?.let {
            framesItemAdapter?.setPackData(it)
        }

        // collect never completes on its own, and the job is tied to the fragment's lifecycleScope
        // rather than the view's, so it runs until the fragment is destroyed.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                framesItemAdapter?.notifyDataSetChanged()
            }
        }

        // binding was assigned at the start of this method, so the inflated root is what gets
        // returned here.
        return binding?.root
    }


    override fun onStart() {
        super.onStart()
        Log.d("TAG0000000000", "onStart: ")
    }


}
