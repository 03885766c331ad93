/*
 * Shows a two-row frame picker: tapping a category in a horizontal list swaps the frames in a
 * second horizontal list. The kind passed in the arguments picks two things: the preference key
 * and offering source for locked frames, and which pair of bundled and server catalogues the
 * shared activity view model supplies. Each of the two LiveData observers stores its latest value
 * and rebuilds both lists through showFrames, so the lists are drawn when either value arrives and
 * again when the other follows. A frame tap records the frame's id, then either shows the offering
 * or passes the frame to the static updateFrameCallBack.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentFramesBinding
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.handlers.FrameCategoryItemClick
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator

/**
 * The editors' frames panel: the categories of the editor's kind ("parentName": cover, magazine, story
 * or book) above their frames. A free or unlocked frame goes to updateFrameCallBack; a locked one
 * opens the premium offering.
 */
class FramesFragment : Hilt_FramesFragment() {
    companion object {
        /**
         * The field is static, so it outlives any one fragment; an allowed tap does nothing while
         * it is null.
         */
        var updateFrameCallBack: UpdateFrameCallBack? = null
    }

    private val viewModal: BookCoverCollectionViewModal by activityViewModels()
    private var binding: FragmentFramesBinding? = null
    private var framesItemAdapter: FramesItemAdapter? = null
    private var framesCategoryAdapter: FramesCategoryAdapter? = null
    /**
     * These hold the latest value from each observer; either may still be null when showFrames
     * runs.
     */
    private var offlineFrames: FramesData? = null
    private var onlineFrames: FramesData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFramesBinding.inflate(inflater, null, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this argument nothing is set up and both lists stay empty.
        val parentName = arguments?.getString("parentName") ?: return
        // key of the session unlocks, offering source, then the catalogue of this kind
        val (unlockKey, source) = when (parentName) {
            "cover" -> "unlockSingleBookCoverFrameKey" to "book-locked-item"
            "magazine" -> "unlockSingleMagazineFrameKey" to "magazine-locked-item"
            "story" -> "unlockSingleStoryFrameKey" to "story-locked-item"
            else -> "unlockSingleDualBookFrameKey" to "dual-book-locked-item"
        }

        framesCategoryAdapter = FramesCategoryAdapter(requireContext(), object : FrameCategoryItemClick {
            override fun onCategoryClick(position: Int, framesDataItem: FramesDataItem) {
                // A category with a null title leaves the previous shared title in place.
                framesDataItem.title?.let { Constants.currentTitleOfFrameCategories = it }
                framesItemAdapter?.setPackData(framesDataItem.items)
            }
        })
        framesItemAdapter = FramesItemAdapter(requireContext(), R.layout.item_frame_editor, object : FrameItemClick {
            override fun onFrameItemClick(position: Int, categoryPosition: Int, item: Item?, view: ImageFilterView) {
                item ?: return
                // The id is recorded before the lock check, so it changes even when the offering
                // is shown instead.
                Constants.currentIdOfFrame = item.id
                // A frame counts as unlocked when the saved session list for this kind holds an
                // entry with the same id; a missing list counts as not unlocked.
                val unlocked = getUnlockSingleCategoryFramesForSessionPref(requireContext(), unlockKey)?.any { it.id == item.id } == true
                // A frame is blocked only when it is tagged exactly "Locked", there is no active
                // purchase, and there is no session unlock. For example, a Locked frame whose id
                // is in the session list goes through.
                if (item.tag_title == "Locked" && !Premium.hasActivePurchase() && !unlocked) {
                    Premium.analytics.sendEvent("premium_requested")
                    RelaunchCoordinator.showOffering(requireActivity(), source, -1)
                } else {
                    updateFrameCallBack?.updateFrameCallBack(item)
                }
            }
        })
        binding?.frameCategoryRecycler?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = framesCategoryAdapter
        }
        binding?.frameItemsRecycler?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = framesItemAdapter
        }

        // Each branch first calls the kind's bundled-catalogue getter. It then pairs the view
        // model's bundled-list LiveData with the LiveData that the server getter returns.
        val (offline, online: MutableLiveData<FramesData>) = when (parentName) {
            "cover" -> viewModal.getOfflineBookCoverFrames().let { viewModal.offlineFramesList to viewModal.getBookCoverFrames() }
            "magazine" -> viewModal.getOfflineMagazineFrames().let { viewModal.offlineMagazineFramesList to viewModal.getMagazineFrames() }
            "story" -> viewModal.getOfflineStoryFrames().let { viewModal.offlineStoryFramesList to viewModal.getStoryFrames() }
            else -> viewModal.getOfflineDualBookFrame().let { viewModal.offlineDualBookFramesList to viewModal.getDualBookFrame() }
        }
        // The observers are tied to the view's lifecycle, so they stop delivering once the view is
        // destroyed.
        offline.observe(viewLifecycleOwner) { offlineFrames = it; showFrames() }
        online.observe(viewLifecycleOwner) { onlineFrames = it; showFrames() }
    }

    /**
     * As the catalogue screens show them: the server's categories, the bundled frames first in the first one
     * (once: a catalogue screen may have put them there already).
     */
    private fun showFrames() {
        // Only the first bundled category is used.
        val bundled = offlineFrames?.firstOrNull()
        val data = FramesData()
        // Bundled items go before the first server category's items, and distinct() drops equal
        // repeats. For example, bundled [A, B] with server [B, C] gives [A, B, C]. Later
        // categories pass through unchanged.
        onlineFrames.orEmpty().forEachIndexed { index, category ->
            data.add(if (index == 0 && bundled != null) category.copy(items = ArrayList((bundled.items.orEmpty() + category.items.orEmpty()).distinct())) else category)
        }
        // When there are no server categories (null or empty), the bundled category is shown
        // alone.
        if (data.isEmpty()) bundled?.let { data.add(it) }
        framesCategoryAdapter?.updateData(data)
        // Every rebuild resets the item row to the first category's frames, even if another
        // category had been picked.
        framesItemAdapter?.setPackData(data.firstOrNull()?.items)
    }
}
