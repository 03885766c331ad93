/*
 * Shows a browsable list of story frames: a horizontal category list picks which frame items fill
 * a vertical list, and that list is wrapped by an ads adapter. Both lists are fed by the view
 * model's online and offline story frame data, which are merged into one shared FramesData.
 * Tapping a frame records it, then either opens the gallery picker or, for a locked frame that has
 * not been unlocked for the session, shows the premium offering. When an activity result with
 * request code 100 comes back, the story image editor opens with the recorded frame. Purchase
 * status changes redraw the frame list, and each resume re-decides whether the pro banner is
 * visible.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.galleryPicker
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.goToStoryImageEditor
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.hide as hideView
import util.hideScrollView
import util.isNetworkAvailable
import util.setOnSingleClickListener

@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity() {

    /**
     * The three adapters and the dialog are created in onCreate or on retry, so they stay null
     * until then.
     */
    private var framesCategoryAdapter: FramesCategoryAdapter? = null
    private var framesItemAdapter: FramesItemAdapter? = null
    private var internetDialog: Dialog? = null
    private var phAdsAdapter: PhAdsAdapter? = null
    var shareImageView : View? = null

    private val viewModal: BookCoverCollectionViewModal by viewModels()
    /**
     * Set on every frame tap before the picker opens, and read back in onActivityResult, because
     * the result itself does not say which frame was chosen.
     */
    private var selectedFrameItem : Item? = null

    private val binding: com.elrodex.books.photo.frame.collage.databinding.ActivityStoryBinding  by lazy {
        com.elrodex.books.photo.frame.collage.databinding.ActivityStoryBinding .inflate(layoutInflater)
    }

    /**
     * Filled at most once, from the items of the first offline category, and later prepended into
     * the first online category by updateAdapterData.
     */
    private val offlineFrame = ArrayList<Item>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned data must be non-null but is not read; only the stored frame is passed on.
        // Any exception from opening the editor is swallowed.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            try{
                val framesDataItem = selectedFrameItem
                if(framesDataItem != null){
                    goToStoryImageEditor(this,framesDataItem)
                }
            }catch (e : Exception){}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar back arrow goes through the same callback as system back, so both just
        // finish the activity.
        binding.ivBack.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.title.text = getString(R.string.story)

        binding.viewRetryData.setOnSingleClickListener {
            // With a network, the frames are requested again. Without one, a cancelable dialog
            // offers Wi-Fi settings and is kept in internetDialog so that onPause can dismiss it.
            if (isNetworkAvailable(this)) {
                viewModal.getStoryFrames()
            } else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.custom_internet_dialog)

                val dialogBtnOk: MaterialButton =
                    dialog.findViewById(R.id.connect)!!

                dialogBtnOk.setOnSingleClickListener {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    dismissMyDialog(dialog, this)
                }

                internetDialog = dialog
                dialog.showMyDialog(this)
            }
        }

        framesCategoryAdapter = FramesCategoryAdapter(this, object : FrameCategoryItemClick {
            override fun onCategoryClick(position: Int, framesDataItem: FramesDataItem) {
                // A category with a null title leaves the previously stored global title
                // unchanged, while its items still replace the frame list.
                framesDataItem.title?.let { Constants.currentTitleOfFrameCategories = it }
                framesItemAdapter?.setPackData(framesDataItem.items)
            }
        })
        binding.rvCategoryItem.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategoryItem.isNestedScrollingEnabled = true
        binding.rvCategoryItem.adapter = framesCategoryAdapter

        framesItemAdapter = FramesItemAdapter(this, R.layout.item_frame_book_landscape, object : FrameItemClick {
            override fun onFrameItemClick(arrayId: Int, framePosition: Int, framesDataItem: Item?, view: ImageFilterView) {
                if (framesDataItem != null) {
                    try {
                        val mContext = this@StoryActivity
                        // The global frame id and selectedFrameItem are updated before the lock
                        // check, so a locked tap also changes them.
                        Constants.currentIdOfFrame = framesDataItem.id
                        selectedFrameItem = framesDataItem

                        // The match is on the exact string "Locked". The frame opens only if its
                        // id is in the session unlock list stored under
                        // "unlockSingleStoryFrameKey"; the return then ends the click handler
                        // before the premium offering.
                        if(framesDataItem.tag_title == "Locked"){
                            val savedItems = getUnlockSingleCategoryFramesForSessionPref(mContext, "unlockSingleStoryFrameKey")
                            if (savedItems != null) {
                                for (model in savedItems) {
                                    if (model.id == framesDataItem.id) {
                                        galleryPicker(mContext, 1)
                                        return
                                    }
                                }
                            }
                            Premium.getAnalytics().sendEvent("premium_requested")
                            PremiumHelper.getInstance()
                            RelaunchCoordinator.showOffering(mContext, "story-locked-item", -1)
                        } else {
                            galleryPicker(mContext, 1)
                        }
                    } catch (e: Exception) {}
                }
            }
        })

        binding.rvAnimatedFrames.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The ads adapter wraps the frame adapter, which was assigned just above, and shows banner
        // ads at intervals between the frame rows.
        phAdsAdapter = PhAdsAdapter(AdLoader(this, AdSettings(PhAdsAdapter.AdType.BANNER, AdMode.INTERVAL())), framesItemAdapter!!, binding.rvAnimatedFrames)
        binding.rvAnimatedFrames.setItemViewCacheSize(3)
        binding.rvAnimatedFrames.isNestedScrollingEnabled = true
        binding.rvAnimatedFrames.adapter = phAdsAdapter

        binding.scrollView.hideScrollView(binding.rvAnimatedFrames, binding.proBanner, "Story_")

        binding.proBannerCancel.setOnSingleClickListener {
            binding.proBanner.hideView()
        }

        binding.proBanner.setOnSingleClickListener {
            goToPremiumActivity()
        }

        // LOADING shows the loading layout, FAILED shows the retry view, SUCCESS hides both, and a
        // null state changes nothing.
        viewModal.requestState.observe(this){
            when(it){
                RequestState.SUCCESS -> {
                    binding.layLoading.hide()
                    binding.clickForMore.hide()
                }
                RequestState.LOADING -> {
                    binding.layLoading.show()
                    binding.clickForMore.hide()
                }
                RequestState.FAILED -> {
                    binding.layLoading.hide()
                    binding.clickForMore.show()
                }
                null -> {}
            }
        }

        // Shared by both observers below. Online categories are inserted at index 0 and the
        // offline category is appended, so offline data landing first still ends up last: offline
        // [Basic] then online [A, B] gives [A, B, Basic].
        val framesData = FramesData()
        viewModal.getStoryFrames().observe(this){
            if(it != null && !it.isEmpty()) {
                framesData.addAll(0, it)
                updateAdapterData(framesData)
            }
        }
        // The load is started here, and its result arrives through offlineStoryFramesList.
        viewModal.getOfflineStoryFrames()
        viewModal.offlineStoryFramesList.observe(this) {
            if (it != null) {
                // Only the first non-empty emission is used, because offlineFrame is no longer
                // empty after it.
                if (offlineFrame.size <= 0) {
                    if (!it.isEmpty()) {
                        it[0].items?.let { it1 -> offlineFrame.addAll(it1) }
                        framesData.add(it[0])
                        updateAdapterData(framesData)
                    }
                }
            }
        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Runs until the activity is destroyed. Each purchase status emission redraws every frame
        // row so their lock state follows the purchase.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                framesItemAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the ads adapter's observer from the wrapped frame adapter, but only when that
        // adapter still has observers.
        phAdsAdapter?.let { adsAdapter ->
            val adapter = adsAdapter.adapter
            if (adapter.hasObservers()) {
                adapter.unregisterAdapterDataObserver(adsAdapter.dataObserver)
            }
        }
    }
    override fun onPause() {
        // The dialog is not dismissed while the activity is finishing or already destroyed.
        if (!isFinishing && !isDestroyed) {
            internetDialog?.let { dialog ->
                dismissMyDialog(dialog, this)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the premium screen after buying hides the
        // banner.
        binding.proBanner.visibility = if (Premium.hasActivePurchase()) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing for an empty list. Otherwise it hands all categories to the category adapter
     * and shows the first category's items.
     */
    private fun updateAdapterData(it: FramesData) {
        if (it.size > 0) {
            framesCategoryAdapter?.updateData(it)
            // Offline frames are prepended once to the first online category
            if(it[0].title != "Basic" && offlineFrame.isNotEmpty() && !Constants.storyOfflineDone) {
                Constants.storyOfflineDone = true
                for ((i,a) in offlineFrame.withIndex()) {
                    it[0].items?.add(i,a)
                }
            }
            it[0].items?.let{ it1 -> framesItemAdapter?.setPackData(it1)}
        }
    }

    /**
     * The callback is enabled from construction and is registered in onCreate, so system back
     * always calls finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        setDefaultLockValue()
    }
}
