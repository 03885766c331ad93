/*
 * Shows book frame categories in a horizontal list and their frames in a vertical list with ads
 * mixed in, filled from a view model's online and offline frame data. Online results and the
 * offline category are merged into one shared FramesData, and updateAdapterData sends the first
 * category's items to the frame list. Tapping a frame stores it in selectedFrameItem. Depending on
 * its lock state, the tap then opens the gallery picker or a premium offering. A successful result
 * for request code 100 later opens the dual image editor with that stored frame.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityBookCoverCollectionBinding
import com.elrodex.books.photo.frame.collage.extensions.galleryPickerDual
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.goToDualImageEditor
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.setDefaultLockValue
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.handlers.FrameCategoryItemClick
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.phadsadapter.AdLoader
import com.telriro.premiumhelper.ui.phadsadapter.AdMode
import com.telriro.premiumhelper.ui.phadsadapter.AdSettings
import com.telriro.premiumhelper.ui.phadsadapter.PhAdsAdapter
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import androidx.constraintlayout.utils.widget.ImageFilterView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.hide as hideView
import util.hideScrollView
import util.isNetworkAvailable
import util.setOnSingleClickListener

@AndroidEntryPoint
class DualBookActivity : Hilt_DualBookActivity(), FrameCategoryItemClick {
    private val binding by lazy { ActivityBookCoverCollectionBinding.inflate(layoutInflater) }
    private val viewModal by viewModels<BookCoverCollectionViewModal>()
    /**
     * Filled from the first offline category's items; while it stays empty, the offline observer
     * keeps accepting data.
     */
    private val offlineFrame = arrayListOf<Item>()
    private var gifCategoryAdapter: FramesCategoryAdapter? = null
    private var framesItemAdapter: FramesItemAdapter? = null
    private var phAdsAdapter: PhAdsAdapter? = null
    private var internetDialog: Dialog? = null

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Set on every frame tap and read in onActivityResult, so the editor always opens with the
     * most recently tapped frame.
     */
    var selectedFrameItem: Item? = null

    override fun onStart() {
        super.onStart()
        setDefaultLockValue()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.title.text = getString(R.string.books)
        binding.viewRetryData.setOnSingleClickListener {
            // When online, the retry view asks the view model for the frames again. When offline,
            // it shows a cancelable internet dialog whose connect button closes it only once a
            // network is available.
            if (isNetworkAvailable()) {
                viewModal.getDualBookFrame()
            } else {
                internetDialog = Dialog(this).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    setCancelable(true)
                    setContentView(R.layout.custom_internet_dialog)
                    findViewById<MaterialButton>(R.id.connect)!!.setOnSingleClickListener {
                        if (isNetworkAvailable()) {
                            dismissMyDialog(this@apply, this@DualBookActivity)
                        }
                    }
                }
                showMyDialog(internetDialog!!,this)
            }
        }

        gifCategoryAdapter = FramesCategoryAdapter(this, this)
        binding.rvCategoryItem.apply {
            layoutManager = LinearLayoutManager(this@DualBookActivity, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            adapter = gifCategoryAdapter
        }
        framesItemAdapter = FramesItemAdapter(this, R.layout.item_frame_book_landscape, object : FrameItemClick {
            override fun onFrameItemClick(position: Int, index: Int, item: Item?, view: ImageFilterView) {
                if (item != null) {
                    try {
                        Constants.currentIdOfFrame = item.id
                        selectedFrameItem = item
                        // A locked frame goes to the picker only if its id is in the session
                        // unlock list stored under this key. For example, with unlocked ids [5,
                        // 9], tapping locked id 9 opens the picker, while id 7 sends the event and
                        // shows the offering.
                        if (item.tag_title == "Locked") {
                            val data = getUnlockSingleCategoryFramesForSessionPref(this@DualBookActivity, "unlockSingleDualBookFrameKey")
                            if (data != null) {
                                data.forEach {
                                    if (it.id == item.id) {
                                        galleryPickerDual(2)
                                        // Leaves onFrameItemClick at once, so the premium event
                                        // and offering below are skipped for unlocked frames.
                                        return
                                    }
                                }
                            }
                            Premium.analytics.sendEvent("premium_requested")
                            PremiumHelper.getInstance()
                            RelaunchCoordinator.showOffering(this@DualBookActivity, "dual-book-locked-item", -1)
                        } else {
                            galleryPickerDual(2)
                        }
                    } catch (e: Exception) { }
                }
            }
        })

        // The RecyclerView's adapter is PhAdsAdapter wrapping framesItemAdapter with interval
        // banners; onDestroy later removes the wrapper's observer from it.
        val pacConfig = AdSettings(PhAdsAdapter.AdType.BANNER, AdMode.INTERVAL())
        val pAdLoader = AdLoader(this, pacConfig)
        phAdsAdapter = PhAdsAdapter(pAdLoader, framesItemAdapter!!, binding.rvAnimatedFrames)
        binding.rvAnimatedFrames.apply {
            layoutManager = LinearLayoutManager(this@DualBookActivity, LinearLayoutManager.VERTICAL, false)
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = true
            adapter = phAdsAdapter
        }
        binding.scrollView.hideScrollView(binding.rvAnimatedFrames, binding.proBanner,"DualBook_")

        binding.proBannerCancel.setOnSingleClickListener {
            binding.proBanner.hideView()
        }

        binding.proBanner.setOnSingleClickListener {
            goToPremiumActivity(this)
        }
        // LOADING shows the spinner, FAILED shows the tap-for-more retry hint instead, SUCCESS
        // hides both, and null leaves the views unchanged.
        viewModal.requestState.observe(this) {
            when (it) {
                RequestState.LOADING -> {
                    binding.layLoading.show()
                    binding.clickForMore.hide()
                }

                RequestState.FAILED -> {
                    binding.layLoading.hide()
                    binding.clickForMore.show()
                }

                RequestState.SUCCESS -> {
                    binding.layLoading.hide()
                    binding.clickForMore.hide()
                }

                null -> {}
            }
        }


        // Shared by both observers below, so online and offline categories end up in one list that
        // updateAdapterData reads and changes.
        val finalListOfData = FramesData()

        viewModal.getDualBookFrame().observe(this) {
            if (!it.isNullOrEmpty()) {
                // Online categories go to index 0, so they come before the appended offline
                // category whichever result arrives first.
                finalListOfData.addAll(0, it)
                updateAdapterData(finalListOfData)
                Log.e("DevLog", "DualBook Online Request Completed")
            }
        }

        viewModal.getOfflineDualBookFrame()
        viewModal.offlineDualBookFramesList.observe(this) {
            // Only the list's first category is used. Once its items are copied into offlineFrame,
            // later emissions are ignored.
            if(offlineFrame.size <= 0) {
                if (it != null) {
                    val offlineCategory = it[0]
                    if (offlineCategory != null) {
                        offlineCategory.items?.let {
                            offlineFrame.addAll(it)
                        }
                        finalListOfData.add(offlineCategory)
                        updateAdapterData(finalListOfData)
                        Log.e("DevLog", "DualBook Offline Request Completed")
                    }
                }
            }
        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Redraws every frame row each time the billing purchase status emits; the collection
        // follows lifecycleScope.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                framesItemAdapter?.notifyDataSetChanged()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the pro banner disappears once a purchase becomes active.
        binding.proBanner.visibility = if (Premium.hasActivePurchase()) View.GONE else View.VISIBLE
    }

    /**
     * Always refreshes the category list, then shows the first category's items in the frame list.
     */
    private fun updateAdapterData(listOfData: FramesData) {
        gifCategoryAdapter?.updateData(listOfData)
        // Offline frames are inserted once at the front of the first online category
        if(listOfData[0].title != "Basic") {
            if (offlineFrame.isNotEmpty() && !Constants.dualBookOfflineDone) {
                Constants.dualBookOfflineDone = true
                offlineFrame.forEachIndexed { index, item ->
                    listOfData[0].items?.add(index, item)
                }
            }
        }
        // The frame list always shows category 0 here; other categories are shown only through
        // onCategoryClick.
        listOfData[0].items?.let {
            framesItemAdapter?.setPackData(it)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCategoryClick(position: Int, item: FramesDataItem) {
        item.title?.let {
            // The title is stored in a shared constant and kept unchanged when the category has no
            // title.
            Constants.currentTitleOfFrameCategories = it
        }
        // The cast needs items to be a non-null ArrayList; any other value throws a
        // ClassCastException or NullPointerException here.
        val items = item.items as ArrayList<*>
        framesItemAdapter?.setPackData(items)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Opens the editor only for an OK result with request code 100 and non-null data, and only
        // if a frame was tapped before.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    selectedFrameItem?.let {
                        goToDualImageEditor(this, it)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onPause() {
        // Closes a visible internet dialog when the screen pauses, unless the activity is already
        // finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            internetDialog?.apply { dismissMyDialog(this,this@DualBookActivity) }
        }
        super.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the wrapper's data observer from the wrapped frame adapter, but only when that
        // adapter still reports observers.
        phAdsAdapter?.adapter?.apply { if (hasObservers()) unregisterAdapterDataObserver(phAdsAdapter!!.dataObserver) }
    }

}
