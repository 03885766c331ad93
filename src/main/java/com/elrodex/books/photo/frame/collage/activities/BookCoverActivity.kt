/*
 * Shows a picker of book-cover frames, where a horizontal category strip feeds a two-column frame
 * grid. Tapping a frame opens the gallery, unless the frame is locked and not unlocked for this
 * session, in which case the premium offering is shown. Frame data fills one shared FramesData in
 * two stages: the offline categories first, then the online categories are put in front of them.
 * Each stage calls updateAdapterData, which may add the offline items to the front of the first
 * category. The tapped frame is kept in selectedFrameItem until a gallery result passes it to the
 * single-image editor.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityBookCoverCollectionBinding
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.galleryPicker
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.goToSingleImageEditor
import com.elrodex.books.photo.frame.collage.extensions.setDefaultLockValue
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.handlers.FrameCategoryItemClick
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.customDialogClick
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.launch
import util.hide as hideView
import util.hideScrollView
import util.isNetworkAvailable
import util.setOnSingleClickListener

/**
 * Hilt_BookCoverActivity is the superclass this activity extends, so lifecycle callbacks go
 * through it first.
 */
class BookCoverActivity : Hilt_BookCoverActivity() {
    private var framesCategoryAdapter: FramesCategoryAdapter? = null
    private var framesItemAdapter: FramesItemAdapter? = null
    private var internetDialog: Dialog? = null
    /**
     * Set on every non-null frame tap and read in onActivityResult; while it is still null, a
     * gallery result opens no editor.
     */
    private var selectedFrameItem: Item? = null
    /**
     * Assigned the shadow view of the most recently tapped frame and not read anywhere in this
     * class.
     */
    var shareImageView: View? = null

    val binding by lazy {
        ActivityBookCoverCollectionBinding.inflate(layoutInflater)
    }
    val viewModal by viewModels<BookCoverCollectionViewModal>()

    /**
     * Items of the first offline category; the size check in the offline observer adds them only
     * while this list is empty.
     */
    private val offlineFrame = ArrayList<Item>()

    /**
     * Created enabled, so it takes over the system back action and simply finishes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // The back arrow calls the same callback, so the arrow and the system back action both
        // finish the activity.
        binding.ivBack.setOnSingleClickListener(false) {
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.title.text = getString(R.string.book_covers)


        binding.viewRetryData.setOnSingleClickListener(false) {
            // With a connection the fetch is simply repeated; the request-state observer then
            // updates the loading and retry views.
            if (this.isNetworkAvailable()){
                viewModal.getBookCoverFrames()
            }else{
                // No connection: ask the user to connect
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.custom_internet_dialog)
                val tryAgain = dialog.findViewById<MaterialButton>(R.id.connect)!!
                tryAgain.setOnSingleClickListener(false) {
                    customDialogClick(
                        this, dialog
                    )
                }
                // Kept in a field so onPause can dismiss the dialog when the activity leaves the
                // foreground.
                internetDialog = dialog
                showMyDialog(dialog, this)
            }
        }


        framesCategoryAdapter = FramesCategoryAdapter(this, object : FrameCategoryItemClick {
            override fun onCategoryClick(position: Int, framesDataItem: FramesDataItem) {
                // A null title leaves the previous category's title in the shared constant.
                framesDataItem.title?.let { Constants.currentTitleOfFrameCategories = it }
                framesItemAdapter?.setPackData(framesDataItem.items)
            }
        })
        binding.rvCategoryItem.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategoryItem.isNestedScrollingEnabled = true
        binding.rvCategoryItem.adapter = framesCategoryAdapter

        framesItemAdapter = FramesItemAdapter(this, R.layout.item_frame_portrait, object :
            FrameItemClick {
            override fun onFrameItemClick(
                FrameBgPosition: Int,
                position: Int,
                item: Item?,
                shadowView: ImageFilterView
            ) {
                try {
                    shareImageView = shadowView
                    var currentTitleOfCategory = ""
                    if (item != null) {

                        currentTitleOfCategory = Constants.currentTitleOfFrameCategories

                        Constants.currentIdOfFrame = item.id
                        selectedFrameItem = item
                        // Only the exact tag "Locked" is gated; any other tag, including null,
                        // goes straight to the gallery.
                        if (item.tag_title == "Locked") {

                            val unlockedFrame =
                                getUnlockSingleCategoryFramesForSessionPref(
                                    this@BookCoverActivity,
                                    "unlockSingleBookCoverFrameKey"
                                )
                            // Frame already unlocked for this session: pick an image right away
                            unlockedFrame?.forEach {
                                // Matched by id against the frames unlocked for this session; a
                                // null list skips the loop and falls through to the offering.
                                if (it.id == item.id) {
                                    galleryPicker(this@BookCoverActivity, 1)
                                    return
                                }
                            }

                            // The analytics event is sent before the offering opens, once for each
                            // tap on a frame that is still locked.
                            Premium.getAnalytics().sendEvent(
                                "premium_requested"
                            )
                            PremiumHelper.getInstance()
                                .showOffering(this@BookCoverActivity, "book-locked-item")
                        } else {
                            galleryPicker(this@BookCoverActivity, 1)
                        }
                    }


                } catch (e: Exception) {
                    // Any exception thrown in the tap handler becomes a short toast instead of
                    // closing the activity.
                    Toast.makeText(
                        this@BookCoverActivity,
                        getString(R.string.failed_to_fetch_frames),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        })

        val gridLayoutManager = GridLayoutManager(this, 2)

        binding.rvAnimatedFrames.layoutManager = gridLayoutManager
        // Keeps up to three off-screen frame views ready for reuse, so short scrolls need not
        // rebind them.
        binding.rvAnimatedFrames.setItemViewCacheSize(3)
        binding.rvAnimatedFrames.isNestedScrollingEnabled = true
        binding.rvAnimatedFrames.adapter = framesItemAdapter

        hideScrollView(
            binding.scrollView,
            binding.rvAnimatedFrames, binding.proBanner, "BookCover_"
        )
        binding.proBannerCancel.setOnSingleClickListener(false) {
            binding.proBanner.hideView()
        }

        binding.proBanner.setOnSingleClickListener(false) {
            this.goToPremiumActivity()
        }
        // LOADING and SUCCESS both hide clickForMore, and only FAILED shows it, so clickForMore
        // appears only after a failed request.
        viewModal.requestState.observe(this) { state ->
            state?.let {
                when (it) {
                    RequestState.LOADING -> {
                        binding.layLoading.show()
                        binding.clickForMore.hide()
                    }

                    RequestState.SUCCESS -> {
                        binding.layLoading.hide()
                        binding.clickForMore.hide()
                    }

                    RequestState.FAILED -> {
                        binding.layLoading.hide()
                        binding.clickForMore.show()
                    }
                }
            }
        }

        // Shared by the offline and online observers below, so both stages build up the same
        // category list.
        val data = FramesData()
        val print = lifecycleScope.launch {
            viewModal.getOfflineBookCoverFrames()
            viewModal.offlineFramesList.observe(this@BookCoverActivity) {
                if (it != null) {
                    // Only the first non-null emission whose first category has items fills
                    // offlineFrame and adds that category, so later emissions do not add
                    // duplicates.
                    if (offlineFrame.size <= 0) {
                        it[0].items?.let { list -> offlineFrame.addAll(list) }
                        data.add(it[0])
                        updateAdapterData(data)

                        Log.e("Rowan", "Offline Request Complete")
                    }

                }
            }

        }

        // Runs once the launch body has returned, that is, after the offline observer is
        // registered, and not necessarily after offline data has arrived.
        print.invokeOnCompletion {
            Log.e("Rowan", "Creating Online Request")
            val frames = viewModal.getBookCoverFrames()
            frames.observe(this@BookCoverActivity) { items ->
                if (items != null) {
                    if (items.isNotEmpty()) {
                        // Online categories go in front: offline [O] plus online [A, B] gives [A,
                        // B, O]. An empty online list changes nothing.
                        data.addAll(0, items)
                        updateAdapterData(data)
                    }
                    Log.e("Rowan", "Online Request Completed")
                }

            }

        }




        // Registers the callback created above with the activity's back dispatcher.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)


        // Refresh the frames whenever the purchase status changes
        lifecycleScope.launch {
            // Each purchase-status emission rebinds every frame item, so lock states shown in the
            // grid follow the current status.
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                framesItemAdapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK and non-null data continues; the returned image is
        // not read here, only the stored frame is passed on with "cover".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    selectedFrameItem?.let { item ->
                        goToSingleImageEditor(this@BookCoverActivity, item, "cover")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Dismisses the connection dialog before the activity pauses, so it is not left showing.
     */
    override fun onPause() {
        internetDialog?.let {
            dismissMyDialog(it, this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume, so the banner hides once a purchase becomes active after a
        // visit to the premium screen.
        binding.proBanner.isVisible = !Premium.hasActivePurchase()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before the user can tap a frame.
        setDefaultLockValue()
    }

    /**
     * Passes the whole list to the category strip, then may add offline items to the first
     * category, and finally shows that category's items in the grid.
     */
    fun updateAdapterData(list: FramesData?) {
        framesCategoryAdapter?.updateData(list)
        // Only the first category is patched. If its title is not "Basic" and the offline items are
        // in, they are inserted at its front, in their original order. The global bookCoverOfflineDone flag
        // makes this happen once per process, not once per activity. When list is non-null, it
        // must hold at least one category.
        if (list?.get(0)?.title != "Basic" && offlineFrame.isNotEmpty() && !Constants.bookCoverOfflineDone) {
            Constants.bookCoverOfflineDone = true
            // Each element goes in at its own index, which keeps the original order: offline [x,
            // y] and items [a, b] become [x, a, b] and then [x, y, a, b].
            offlineFrame.forEachIndexed { index, element ->
                list?.get(0)?.items?.add(index, element)
            }

        }
        // The grid always shows the first category, so after the online categories arrive the grid
        // switches to the first online category.
        list?.get(0)?.items?.let { framesItemAdapter?.setPackData(it) }

    }

}
