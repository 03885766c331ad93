/*
 * Shows a sticker picker with a horizontal strip of categories above a six-column grid of sticker
 * packs. When a category name argument is present, offline headers built from asset files and
 * online headers from a downloaded JSON are merged into one shared list by two LiveData observers,
 * and each observer rebuilds the strip. Rebuilding selects the category matching
 * Constants.currentTitleOfAssetsCategories. It then loads that category's packs from the view
 * model's bundled list or from callStickerBodyAPI, and highlights the pack matching
 * Constants.currentIdOfSticker. Taps arrive through packsEffectCallBack, which records the chosen
 * id and either opens a premium offering or passes the pack to the activity held in
 * stickerCallBack.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.StickerCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.StickerItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentStickerBinding
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleAssetsForSessionPref
import com.elrodex.books.photo.frame.collage.handlers.EffectPackCallBack
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.repositries.ApiUtil
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.storagehelper.StorageHelper
import dagger.hilt.android.AndroidEntryPoint
import util.showToast
import java.io.File

@AndroidEntryPoint
class StickerFragment : Fragment(), EffectPackCallBack {
    /**
     * Set in onAttach; the cast requires the host to be a FragmentActivity, otherwise attaching
     * throws ClassCastException.
     */
    private lateinit var mContext: FragmentActivity
    private lateinit var mActivity: Activity
    internal var selectEffectCategory: EffectHeaderResponse? = null
    internal val dataViewModel: DataViewModel by activityViewModels()
    companion object {
        // Shared by all instances; callInterstitialAds casts it to StickerCallBack, so any
        // activity stored here must implement that interface.
        var stickerCallBack: AppCompatActivity? = null
    }
    private var binding: FragmentStickerBinding? = null
    /**
     * When null, onViewCreated only sets up the two empty lists and never loads headers.
     */
    private var mParentName: String? = null
    private var stickCategoryAdapter: StickerCategoryAdapter? = null
    private var stickerBodyAdapter: StickerItemAdapter? = null
    /**
     * Index in the merged header list whose title contains the current category title; keeps its
     * last value, starting at 0, when nothing matches.
     */
    private var selectedCategoryPosition = 0
    /**
     * Reset to -1 before each pack list is scanned, so -1 means no pack matched the current
     * sticker id.
     */
    private var selectedAssetPosition = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as FragmentActivity
        mActivity = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mParentName = arguments?.getString("cat_name")

        // The view is inflated without a parent and kept in binding, which every later view access
        // goes through with safe calls.
        return FragmentStickerBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        stickCategoryAdapter = StickerCategoryAdapter(mContext, this@StickerFragment)
        binding?.frameCategoryRecycler?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding?.frameCategoryRecycler?.adapter = stickCategoryAdapter
        binding?.frameCategoryRecycler?.isNestedScrollingEnabled = true

        //Item view Of Packs
        stickerBodyAdapter = StickerItemAdapter(mContext, this@StickerFragment)
        binding?.frameItemsRecycler?.layoutManager =
            GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false)
        binding?.frameItemsRecycler?.adapter = stickerBodyAdapter
        binding?.frameItemsRecycler?.isNestedScrollingEnabled = true
        //item view closed


        if (mParentName != null) {

            // Both observers below append into this one list, so the strip holds offline and
            // online headers in the order their LiveData deliver.
            val headerResponseList: ArrayList<EffectHeaderResponse> = arrayListOf()

            // Offline sticker headers bundled in the assets folder
            val effectHeadersRepository = dataViewModel.effectHeadersRepository
            val offlineHeaders: ArrayList<EffectHeaderResponse> = arrayListOf()
            val headerNames: ArrayList<String> = arrayListOf()
            val stickerOffline = effectHeadersRepository.stickerOffline
            // Headers already held by the repository from an earlier view are reused, and the
            // asset scan is skipped.
            if (!stickerOffline.value.isNullOrEmpty()) {
                Log.e("EffectHeaderRepository,", "ReturningPreFetchedList")
            } else {
                try {
                    val headerFiles = effectHeadersRepository.context?.assets?.list("stickers/headers")
                    // Only the number of files in stickers/headers is used; three files give names
                    // "1", "2", "3" and covers stickers/headers/1.webp to 3.webp, so the assets
                    // must be numbered consecutively from 1.
                    for (i in 1..headerFiles!!.size) {
                        headerNames.add("" + i)
                    }
                    for (name in headerNames) {
                        val response = EffectHeaderResponse()
                        // Every offline header gets the same fixed fields; state "Offline" is what
                        // initChildViewHolderData tests to use the bundled pack list instead of
                        // the network.
                        response.parent = "Sticker Categories"
                        response.access = "*"
                        response.orientation = "portrait"
                        response.tagTitle = "Free"
                        response.tagImg = "https://cdn.example/assets/1663668414459029520.webp"
                        response.state = "Offline"
                        response.cover = "file:///android_asset/stickers/headers" + File.separator + name + ".webp"
                        offlineHeaders.add(response)
                        stickerOffline.postValue(offlineHeaders)
                    }
                } catch (e: Exception) {
                }
            }
            // Each emission appends to the shared list and rebuilds the whole strip from it.
            stickerOffline.observe(viewLifecycleOwner) { headerResponses ->

                headerResponseList.addAll(headerResponses)
                initChildViewHolderData(headerResponseList)
            }

            // Online sticker headers downloaded from the config server
            val stickerAPI = effectHeadersRepository.stickerAPI
            // When no online headers are held yet, the downloaded file result goes to
            // onStickerHeadersDownloaded, which is expected to fill stickerAPI and trigger the
            // observer below.
            if (!stickerAPI.value.isNullOrEmpty()) {
                Log.e("MvvmResponse,", "callStickerHeaderAPI")
            } else {
                val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { result ->
                    effectHeadersRepository.onStickerHeadersDownloaded(result)
                }
                StorageHelper.downloadFile(
                    ApiUtil.baseConfigUrl + "getStickerHeader.json",
                    effectHeadersRepository.context!!.cacheDir,
                    storageManagerLiveData,
                    true
                )
            }
            stickerAPI.observe(viewLifecycleOwner) { effectHeaderResponses ->

                if (effectHeaderResponses.isNotEmpty()) {
                    // Empty emissions are ignored, so an empty online result leaves the
                    // offline-only strip in place.
                    headerResponseList.addAll(effectHeaderResponses)
                    initChildViewHolderData(headerResponseList)
                }
            }
        }
    }
    private fun initChildViewHolderData(responseList: ArrayList<EffectHeaderResponse>) {
        // The last match wins: titles "Love", "Birthday", "Love 2" with current title "Love" give
        // position 2.
        for ((index, element) in responseList.withIndex()) {
            if (element.title != null) {
                if (element.title!!.contains(Constants.currentTitleOfAssetsCategories)) {
                    selectedCategoryPosition = index
                }
            }

        }

        stickCategoryAdapter?.let { adapter ->
            synchronized(adapter.headerResponses) {
                adapter.headerResponses.clear()
                adapter.headerResponses.addAll(responseList)
                // Selection is reset to 0 while the list is replaced, then moved to the matched
                // category below.
                adapter.selectedPosition = 0
                adapter.notifyDataSetChanged()
            }
        }

        // Guards against an index left over from a longer earlier list.
        if (responseList.size > selectedCategoryPosition && selectedCategoryPosition >= 0) {
            binding?.frameCategoryRecycler?.scrollToPosition(selectedCategoryPosition)
            selectEffectCategory = responseList[selectedCategoryPosition]
            stickCategoryAdapter?.let { adapter ->
                val previousPosition = adapter.selectedPosition
                adapter.selectedPosition = selectedCategoryPosition
                // Notifying both the old and new positions redraws the old highlight off and the
                // new one on.
                adapter.notifyItemChanged(previousPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }


        // If the bounds check failed, the category chosen on an earlier rebuild, or none, is used
        // here.
        selectEffectCategory?.let { category ->
            if (category.state != null && category.state!!.contains("Offline")) {
                val responseList: ArrayList<EffectPackResponse> = arrayListOf()
                responseList.addAll(dataViewModel.offlineStickerBodyResponse)
                initPackViewHolderData(responseList)
            } else {
                // A category without an id loads no packs, and an empty API result leaves the grid
                // as it was.
                category.id?.let { id ->
                    dataViewModel.callStickerBodyAPI(id).observe(viewLifecycleOwner){responseList->

                        if(responseList.isNotEmpty()) {
                            initPackViewHolderData(responseList)
                        }
                    }
                }
            }
        }
    }
    /**
     * Binds a pack list to the grid and highlights and scrolls to the pack whose id equals the
     * current sticker id; a null list changes nothing.
     */
    internal fun initPackViewHolderData(packResponse: List<EffectPackResponse>?) {
        selectedAssetPosition = -1
        packResponse?.forEachIndexed { index, element ->

            if (element.id != null && element.id!! == Constants.currentIdOfSticker) {
                selectedAssetPosition = index
            }
        }
        if (packResponse != null) {

            // A match was found: the list is bound with no selection, then the matching cell is
            // highlighted.
            if (packResponse.size > selectedAssetPosition && selectedAssetPosition >= 0) {
                binding?.frameItemsRecycler?.scrollToPosition(selectedAssetPosition)
                stickerBodyAdapter?.let { adapter ->
                    synchronized(packResponse) {
                        adapter.packResponses = packResponse
                        adapter.selectedPosition = -1
                        adapter.notifyDataSetChanged()
                    }
                }
                stickerBodyAdapter?.let { adapter ->
                    val previousPosition = adapter.selectedPosition
                    adapter.selectedPosition = selectedAssetPosition
                    adapter.notifyItemChanged(previousPosition)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            } else if (packResponse.isNotEmpty()) {
                binding?.frameItemsRecycler?.scrollToPosition(0)
                stickerBodyAdapter?.let { adapter ->
                    synchronized(packResponse) {
                        adapter.packResponses = packResponse
                        adapter.selectedPosition = -1
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // Only an empty non-null list reaches this toast.
                showToast(mActivity, getString(R.string.sticker_not_loaded))
            }
        }
    }


    /**
     * Color pattern selections are not handled here; the body is empty.
     */
    override fun colorPatternResponse(selectType: Int, packResponses: List<EffectPackResponse>?) {

    }
    /**
     * selectType is used as an index into packResponses; an out-of-range index or a failed cast in
     * callInterstitialAds is caught and shown as a generic error toast.
     */
    override fun packsEffectCallBack(selectType: Int, packResponses: List<EffectPackResponse>?) {
        try {
            packResponses?.let {
                val packResponse = packResponses.get(selectType)
                packResponse?.let {
                    packResponse.id?.let {
                        // The id is stored before the lock check, so the next rebuild highlights
                        // this pack even if it stays locked.
                        Constants.currentIdOfSticker = packResponse.id!!
                    }
                    if (packResponse.tagTitle.equals("Locked")) {
                        // A locked pack whose id is in this session's unlock list is delivered as
                        // unlocked; the return stops the fall-through to the locked path.
                        val unlockAssetsApp = getUnlockSingleAssetsForSessionPref("unlockSingleStickerKey")
                        if (unlockAssetsApp != null) {
                            for (list in unlockAssetsApp) {

                                if (list.id == packResponse.id) {
                                    callInterstitialAds(packResponse, false)
                                    return
                                }
                            }
                        }
                        callInterstitialAds(packResponse, true)
                    } else {
                        callInterstitialAds(packResponse, false)
                    }
                }
            }
        } catch (e: Exception) {
            showToast(mActivity, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Locked packs open a premium offering; all others go straight to the host activity, with no
     * ad shown in this method.
     */
    private fun callInterstitialAds(packResponse: EffectPackResponse?, isLocked: Boolean) {
        if (isLocked) {
            // Runs only while the fragment is attached; the analytics event is sent before the
            // "stickers-locked-item" offering is shown.
            activity?.also { mActivity ->
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.instance.also {
                    RelaunchCoordinator.showOffering(mActivity, "stickers-locked-item", -1)
                }
            }

        } else {

            // Nothing is delivered when stickerCallBack is unset or the pack is null.
            stickerCallBack?.let {
                packResponse?.let { (stickerCallBack as StickerCallBack?)?.stickerUpdate(it) }
            }
        }
    }
}
