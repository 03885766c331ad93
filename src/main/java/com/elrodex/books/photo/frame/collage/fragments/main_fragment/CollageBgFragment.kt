/*
 * Shows a horizontal list of colour-pattern categories above a one-row horizontal grid of packs,
 * and passes a tapped pack to the listener held in colorPatternCallBack. Category headers come
 * from two LiveData sources in the shared DataViewModel: the offline pattern list and the
 * downloaded header list. Both are appended into the companion's offlineList, and then
 * initChildViewHolderData rebuilds the category adapter. That method shows the offline pack bodies
 * at once, then adds packs fetched for the first category when they arrive. Both adapters sit in
 * the companion so the static initPackViewHolderData can reach the item list from outside the
 * fragment.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.ColorItemAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.CollageBgCategoryAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentCollageBgBinding
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleAssetsForSessionPref
import com.elrodex.books.photo.frame.collage.handlers.EffectPackCallBack
import com.elrodex.books.photo.frame.collage.interfaces.ColorPatternCallBack
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.repositries.ApiUtil
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.storagehelper.StorageHelper

class CollageBgFragment : Hilt_CollageBgFragment(), EffectPackCallBack {
    /**
     * Set in onAttach, so reading either before attach throws; both hold the same host object.
     */
    lateinit var mActivity: Activity
    lateinit var mContext: FragmentActivity
    var binding: FragmentCollageBgBinding? = null
    var selectEffectCategory: EffectHeaderResponse? = null
    var selectedEffectPackResponse: EffectPackResponse? = null
    val dataViewModel: DataViewModel by activityViewModels()
    var selectedPosition = -2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; onDestroyView still reads this binding to decide whether to
        // clear the companion adapters.
        binding = FragmentCollageBgBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collageBgCategoryAdapter = CollageBgCategoryAdapter(mContext, this)
        binding?.frameCategoryRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.frameCategoryRecycler?.adapter = collageBgCategoryAdapter
        binding?.frameCategoryRecycler?.isNestedScrollingEnabled = true

        // color pattern items
        collageBgItemsAdapter = ColorItemAdapter(mContext, R.layout.collage_item_pack, this)
        binding?.frameItemsRecycler?.layoutManager =
            GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding?.frameItemsRecycler?.adapter = collageBgItemsAdapter
        binding?.frameItemsRecycler?.isNestedScrollingEnabled = true
        // A fresh list on each view creation, and both observers below append to it. Headers from
        // the offline source and from the download end up in one list, in arrival order.
        offlineList = ArrayList()
        dataViewModel.offlineColorPatternResponse.observe(viewLifecycleOwner) {
            // Appends rather than replaces, so each emission adds to the headers already
            // collected.
            offlineList?.addAll(it)
            initChildViewHolderData(offlineList)
        }

        // download the header list only when nothing is loaded yet
        val effectHeadersRepository = dataViewModel.effectHeadersRepository
        val colorPatternAPI = effectHeadersRepository.colorPatternAPI
        // A non-empty value means the headers are already loaded, so only a log line is written;
        // the observer below still receives that current value.
        if (!colorPatternAPI.value.isNullOrEmpty()) {
            Log.e("MvvmResponse,", "callStickerHeaderAPI")
        } else {
            // The downloaded file is handed to the repository's onColorPatternHeaderDownloaded
            // through this LiveData.
            val storageManagerLiveData =
                ApiUtil.getStorageManagerLiveData(effectHeadersRepository::onColorPatternHeaderDownloaded)
            StorageHelper.downloadFile(
                "${ApiUtil.baseConfigUrl}getStickerHeader_ColorPattern.json",
                effectHeadersRepository.context.cacheDir,
                storageManagerLiveData,
                true
            )
        }
        colorPatternAPI.observe(viewLifecycleOwner) { effectHeaderResponses ->
            if (!effectHeaderResponses.isNullOrEmpty()) {
                for (innHeader in effectHeaderResponses) {
                    offlineList?.add(innHeader)
                }
                initChildViewHolderData(offlineList)
            }
        }
    }

    /**
     * Replaces the category list with list and selects its first entry, then fills the item list
     * twice: first with the offline bodies, and again with those plus matching fetched packs. A
     * null or empty list leaves the categories and selection unchanged, but packs are still
     * refreshed if a category was chosen earlier. Example: headers with ids 5, 7, 9 select id 5,
     * and only fetched packs whose catId is 5 are added.
     */
    fun initChildViewHolderData(list: ArrayList<EffectHeaderResponse>?) {
        if (!list.isNullOrEmpty()) {
            collageBgCategoryAdapter?.let { adapter ->
                synchronized(adapter.headerResponses) {
                    adapter.headerResponses.clear()
                    adapter.headerResponses.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            selectEffectCategory = list[0]
        }
        if (selectEffectCategory != null) {
            // Every emission of getData shares this list, so each one appends its matches after
            // the offline bodies and any earlier matches.
            val newList = ArrayList<EffectPackResponse>()
            newList.addAll(dataViewModel.offlineColorPatternBodyResponse)
            initPackViewHolderData(newList)
            selectEffectCategory?.id?.let { id ->
                val getData =
                    dataViewModel.callColorPatternBodyAPI(id)
                // Each call of this method adds another observer, and each one stays until the
                // view's lifecycle ends.
                getData.observe(viewLifecycleOwner) {
                    if (!it.isNullOrEmpty()) {
                        for (innItem in it) {
                            // Only packs whose catId equals the selected category's id are kept; a
                            // null catId never matches.
                            if (innItem.catId != null && innItem.catId == id)
                                newList.add(innItem)
                        }
                        initPackViewHolderData(newList)
                    }
                }
            }
        }
    }

    /** A category's packs from the pattern API (CollageBgCategoryAdapter) go to the item list. */
    fun onColorPatternBodyResult(result: Any) =
        ShowColorPatternPacks(this)((result as? List<*>)?.filterIsInstance<EffectPackResponse>() ?: emptyList())

    override fun onDestroyView() {
        super.onDestroyView()
        // A newer panel may already have put its own adapters in the companion; those stay.
        if (binding?.frameCategoryRecycler?.adapter === collageBgCategoryAdapter) {
            // Clearing the items adapter turns initPackViewHolderData into a no-op until a new
            // view sets one.
            collageBgCategoryAdapter = null
            collageBgItemsAdapter = null
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var collageBgCategoryAdapter: CollageBgCategoryAdapter? = null

        @SuppressLint("StaticFieldLeak")
        var collageBgItemsAdapter: ColorItemAdapter? = null
        var colorPatternCallBack: ColorPatternCallBack? = null
        /**
         * Shared across instances and replaced with a new list in each onViewCreated.
         */
        var offlineList: ArrayList<EffectHeaderResponse>? = null

        @JvmStatic
        fun initPackViewHolderData(list: List<EffectPackResponse>) {
            collageBgItemsAdapter?.setPackData(list)
        }
    }

    /**
     * Handles a pack tap. An empty list or an out-of-range position is ignored, and any exception
     * is swallowed. A pack tagged "Locked" opens the premium offering unless its id is in the
     * session's unlocked list stored under unlockSingleCollageBgKey; every other pack loads its
     * cover.
     */
    override fun packsEffectCallBack(position: Int, list: List<EffectPackResponse>?) {
        try {
            if (!list.isNullOrEmpty() && list.size > 0 && position > -1 && list.size > position) {
                val response = list[position]

                if (response.tagTitle.equals("Locked")) {
                    val unlockSingleColorPatternBgList =
                        getUnlockSingleAssetsForSessionPref("unlockSingleCollageBgKey")
                    var isSkip = false
                    // A null unlock list acts like an empty one, so the pack stays locked.
                    if (unlockSingleColorPatternBgList != null) {
                        for (singleStickerItem in unlockSingleColorPatternBgList) {
                            if (singleStickerItem.id == response.id) {
                                isSkip = true
                                break
                            }
                        }
                    }
                    if (isSkip) {
                        callInterstitialAds(response, false)
                    } else {
                        callInterstitialAds(response, true)
                    }
                } else {
                    callInterstitialAds(response, false)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * When true and the fragment is attached, sends a premium_requested event and shows the
     * offering for the collage-bg-locked-item placement. When false, stores the pack and loads its
     * cover as a Bitmap through Glide for colorPackUpdate.
     */
    fun callInterstitialAds(response: EffectPackResponse, isForGetPremiumWindow: Boolean) {
        if (isForGetPremiumWindow) {
            activity?.let { fragmentActivity ->
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                RelaunchCoordinator.showOffering(fragmentActivity, "collage-bg-locked-item", -1)
            }
        } else {
            selectedEffectPackResponse = response
            // Skips the Glide load once the host activity is destroyed.
            if (!mActivity.isDestroyed) {
                Glide.with(this).asBitmap()
                    .load(selectedEffectPackResponse?.cover)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Nothing happens if no listener is set in the companion.
                            colorPatternCallBack?.colorPackUpdate(resource)
                        }

                        // The bitmap is not kept anywhere, so nothing needs releasing when Glide
                        // clears it.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * This path ignores the lock tag and passes the pack itself, not a loaded bitmap, to
     * colorBgUpdate. A position outside 0 until list.size does nothing.
     */
    override fun colorPatternResponse(position: Int, list: List<EffectPackResponse>?) {
        try {
            if (list != null) {
                Log.e("childCallBack", "childCallBack: ${list.size}   ,,,    $position")
                if (list.size > 0 && position > -1 && list.size > position) {
                    val response = list[position]
                    selectedEffectPackResponse = response
                    if (selectedEffectPackResponse != null) {
                        colorPatternCallBack?.colorBgUpdate(response)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
