/*
 * Shows a magazine frame picker: a horizontal category list above a two-column frame grid, both
 * filled from a view model's online and offline magazine frame lists. Both observers write into
 * one shared FramesData. Online categories are inserted at its front and one offline category is
 * appended, and updateAdapterData pushes the result to both adapters. Tapping a frame stores it
 * and either opens the gallery picker or, if it is locked and not unlocked for the session, shows
 * a premium offering. An activity result with request code 100 then opens the single-image editor
 * with the stored frame.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityMagazineBinding
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.galleryPicker
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.goToSingleImageEditor
import com.elrodex.books.photo.frame.collage.extensions.setDefaultLockValue
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.hide as hideView
import util.hideScrollView
import util.isNetworkAvailable
import util.setOnSingleClickListener

@AndroidEntryPoint
class MagazineActivity : Hilt_MagazineActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityMagazineBinding by lazy { ActivityMagazineBinding.inflate(layoutInflater) }
    /**
     * Both adapters are created in onCreate. The category adapter's click callback reaches the
     * item adapter through a safe call, so it is harmless that the item adapter is built after it.
     */
    private var framesCategoryAdapter: FramesCategoryAdapter? = null
    private var framesItemAdapter: FramesItemAdapter? = null

    /**
     * Holds the image view of the most recently tapped frame, set before any lock check.
     */
    var shareImageView: View? = null
    private val viewModal: BookCoverCollectionViewModal by viewModels()
    /**
     * Items of the first offline category, collected once; the empty check in the offline observer
     * keeps later emissions from refilling it.
     */
    private val offlineFrame = ArrayList<Item>()
    /**
     * Keeps the latest no-internet dialog so onPause can dismiss it.
     */
    private var internetDialog: Dialog? = null
    /**
     * Last tapped frame; onActivityResult reads it to choose what to open in the editor.
     */
    private var selectedFrameItem: Item? = null

    /**
     * Always enabled and only finishes the activity; the back arrow calls it directly, so both
     * paths behave the same.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.ivBack.setOnSingleClickListener { onBackPressedCallback.handleOnBackPressed() }
        binding.title.text = getString(R.string.magazine)
        // With a network the retry view asks the view model to fetch again; without one it shows a
        // cancelable no-internet dialog that its connect button only dismisses.
        binding.viewRetryData.setOnSingleClickListener {
            if (isNetworkAvailable()) {
                viewModal.getMagazineFrames()
            } else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.custom_internet_dialog)
                val btnConnect = dialog.findViewById<MaterialButton>(R.id.connect)
                btnConnect.setOnSingleClickListener {
                    dialog.dismiss()
                }
                internetDialog = dialog
                dialog.showMyDialog(this)
            }
        }
        // Picking a category swaps the grid to that category's items; a category whose items are
        // null leaves the grid as it was.
        framesCategoryAdapter = FramesCategoryAdapter(
            this
        ) { categoryItem ->
            categoryItem.items?.let { framesItemAdapter?.setPackData(it) }
        }
        binding.rvCategoryItem.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCategoryItem.isNestedScrollingEnabled = true
        binding.rvCategoryItem.adapter = framesCategoryAdapter
        framesItemAdapter = FramesItemAdapter(this,
            R.layout.item_frame_portrait,
            object : FrameItemClick {
                override fun onFrameItemClick(
                    category: Int,
                    item: Int,
                    selectedFrameItem: Item?,
                    shareFrameImageView: ImageFilterView
                ) {
                    val activity = this@MagazineActivity
                    try {
                        shareImageView = shareFrameImageView
                        if (selectedFrameItem != null) {
                            Constants.currentIdOfFrame = selectedFrameItem.id
                            this@MagazineActivity.selectedFrameItem = selectedFrameItem
                            // Only a tag_title of exactly "Locked" counts as locked, and every
                            // other value goes straight to the gallery.
                            if (selectedFrameItem.tag_title == "Locked") {
                                val singleForSessionPref =
                                    getUnlockSingleCategoryFramesForSessionPref(
                                        activity,
                                        "unlockSingleMagazineFrameKey"
                                    )

                                // Linear scan of the session-unlocked list by id; a null list
                                // means nothing is unlocked.
                                var isSelectedPosUnlock = false
                                if (singleForSessionPref != null) {
                                    for (globalFrame in singleForSessionPref) {
                                        if (globalFrame.id == selectedFrameItem.id) {
                                            isSelectedPosUnlock = true
                                            break
                                        }
                                    }
                                }
                                if (isSelectedPosUnlock) {
                                    galleryPicker(activity, 1)
                                } else {
                                    // Logs the premium request, then shows the offering under the
                                    // "magazine-locked-item" source.
                                    Premium.getAnalytics()
                                        .sendEvent("premium_requested")
                                    PremiumHelper.getInstance()
                                    RelaunchCoordinator.showOffering(
                                        activity,
                                        "magazine-locked-item",
                                        -1
                                    )
                                }
                            } else {
                                galleryPicker(activity, 1)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })
        // Two columns with only three off-screen views cached, so scrolled-away frames are rebound
        // instead of kept.
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvAnimatedFrames.layoutManager = layoutManager
        binding.rvAnimatedFrames.setItemViewCacheSize(3)
        binding.rvAnimatedFrames.isNestedScrollingEnabled = true
        binding.rvAnimatedFrames.adapter = framesItemAdapter
        binding.scrollView.hideScrollView(binding.rvAnimatedFrames, binding.proBanner, "Magazine_")

        binding.proBannerCancel.setOnSingleClickListener {
            binding.proBanner.hideView()
        }
        binding.proBanner.setOnSingleClickListener {
            goToPremiumActivity()
        }
        // The retry view is shown only on FAILED; LOADING shows the spinner, SUCCESS hides both,
        // and any other state changes nothing.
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

                else -> {}
            }
        }
        // Shared by both observers below, so the category order depends on what has been added so
        // far. For example, online [A, B] followed by offline [O] gives [A, B, O], and offline [O]
        // followed by online [A, B] gives the same order, because online lists are inserted at
        // index 0.
        val framesData = FramesData()
        viewModal.getMagazineFrames().observe(this@MagazineActivity) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    framesData.addAll(0, it)
                    updateAdapterData(framesData)
                }
            }
        }
        viewModal.getOfflineMagazineFrames()
        viewModal.offlineMagazineFramesList.observe(this@MagazineActivity) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    // Only the first non-empty offline emission is used, and only its first
                    // category.
                    if (offlineFrame.size <= 0) {
                        it[0].items?.let { data -> offlineFrame.addAll(data) }
                        framesData.add(it[0])
                        updateAdapterData(framesData)
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Each purchase status emission rebinds the whole grid; collection runs in lifecycleScope,
        // so it stops when the activity is destroyed.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                framesItemAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Pushes all categories to the category list and the first category's items to the grid; does
     * nothing when framesData is empty.
     */
    private fun updateAdapterData(framesData: FramesData) {
        if (framesData.size > 0) {
            framesCategoryAdapter?.updateData(framesData)
            // Put the offline frames in front of the first online category, only once
            if (framesData[0].title != "Basic" && offlineFrame.isNotEmpty() && !Constants.magazineOfflineDone) {
                Constants.magazineOfflineDone = true
                offlineFrame.forEachIndexed { index, it ->
                    framesData[0].items?.add(index, it)
                }
            }
            // After every update the grid resets to the first category, even if the user had
            // picked another.
            framesData[0].items?.let { framesItemAdapter?.setPackData(it) }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned data itself is never read; it only has to be non-null. The frame passed to
        // the editor is the one stored at tap time, tagged "magazine".
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            try {
                selectedFrameItem?.let { goToSingleImageEditor(this, it, "magazine") }
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the banner disappears after a purchase made on another
        // screen.
        binding.proBanner.isVisible = !Premium.hasActivePurchase()
    }

    override fun onPause() {
        // Dismisses the dialog only while the activity is still alive.
        if (!this.isFinishing && !isDestroyed) {
            if (internetDialog != null) {
                internetDialog!!.dismissMyDialog(this)
            }
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before the screen becomes visible again.
        setDefaultLockValue()
    }
}
