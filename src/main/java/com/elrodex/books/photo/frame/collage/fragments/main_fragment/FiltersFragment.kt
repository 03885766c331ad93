/*
 * Shows a horizontal list of filter categories, the filter packs of the chosen category, and a
 * seek bar that sets filter intensity. Category headers come from two sources, a bundled JSON
 * asset and a remote JSON downloaded into the cache. Both arrive through repository LiveData and
 * are merged into one list before initChildViewHolderData picks a category and loads its packs. A
 * pack tap comes back through packsEffectCallBack, which posts the position and pack to the
 * activity-scoped view model, and the onStart observers turn those into the highlight, the seek
 * bar value and the panel visibility. Unlocked packs are sent with the current intensity to the
 * static filterCallBack activity, while locked ones open a premium offering.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.lannoro.premium.collage.maker.utils.hide as hideCollage
import com.lannoro.premium.collage.maker.utils.show as showCollage
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FilterCategoryAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FiltersAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentFiltersBinding
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleAssetsForSessionPref
import com.elrodex.books.photo.frame.collage.handlers.EffectPackCallBack
import com.elrodex.books.photo.frame.collage.interfaces.FilterCallBack
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.repositries.ApiUtil
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.storagehelper.StorageHelper

import java.io.IOException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import util.hide
import util.setOnSingleClickListener
import util.show
import util.showToast

class FiltersFragment : Hilt_FiltersFragment(), EffectPackCallBack {
    /**
     * Set in onAttach together with mActivity, from the same context; both are lateinit, so
     * reading either before attach throws.
     */
    private lateinit var mContext: FragmentActivity
    private lateinit var mActivity: Activity
    /**
     * Both adapters are created in onViewCreated and stay null before it, which is why every use
     * goes through safe calls.
     */
    var filtersAdapter: FiltersAdapter? = null
    var filterCategoryAdapter: FilterCategoryAdapter? = null
    /**
     * Taken from the "cat_name" argument; it keys the asset JSON (lowercased) and filters headers
     * by their parent field.
     */
    var mParentName: String? = null
    val TAG = "FiltersFragment"
    var binding: FragmentFiltersBinding? = null
    /**
     * The header whose packs are on screen, chosen in initChildViewHolderData.
     */
    var selectEffectCategory: EffectHeaderResponse? = null
    /**
     * The pack that addListenOfCall sends; set by preloadImage and by the filterResponse observer.
     */
    var selectedEffectPackResponse: EffectPackResponse? = null
    /**
     * Intensity in 0..1, derived from seek bar progress divided by 100; while null,
     * addListenOfCall sends 0.
     */
    var selectedEffectIntensity: Float? = null

    /**
     * Scoped to the activity, so filterPosition and filterResponse are shared with other fragments
     * of the same host and outlive this view.
     */
    internal val dataViewModel: DataViewModel by activityViewModels()
    /**
     * Index into the merged header list; it stays at its previous value (0 at first) when no title
     * matches.
     */
    private var selectedCategoryPosition: Int = 0
    /**
     * -1 means the current filter id was not found in the pack list.
     */
    private var selectedAssetPosition: Int = 0
    private var onSelectFilter: ((Int) -> Unit)? = null

    fun setOnSelectFilter(listener: (Int) -> Unit) {
        onSelectFilter = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the argument is missing this is null, and onViewCreated then loads no headers at
        // all.
        mParentName = arguments?.getString("cat_name")
        binding = FragmentFiltersBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; later callbacks see null and skip their UI
        // work through the safe calls.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Removing the old observers first keeps repeated onStart calls on the same view from
        // stacking duplicates.
        dataViewModel.filterPosition.removeObservers(viewLifecycleOwner)
        dataViewModel.filterResponse.removeObservers(viewLifecycleOwner)
        // The value is an adapter index, and -1 means no filter: posting 3 moves the highlight to
        // row 3 and shows the panel, while posting -1 hides it.
        dataViewModel.filterPosition.observe(viewLifecycleOwner) {
            Log.d(TAG, "onStart: $it")
            val oldPos = filtersAdapter?.selectedPosition

            filtersAdapter?.selectedPosition = it

            // Only the previously selected row and the newly selected row are redrawn.
            filtersAdapter?.notifyItemChanged(oldPos!!)
            filtersAdapter?.notifyItemChanged(filtersAdapter?.selectedPosition!!)

            // Progress runs 0..100, so a stored intensity of 0.5 puts the bar at 50.
            if (selectedEffectIntensity != null) {
                selectedEffectIntensity?.let {
                    binding?.filterSeekbar?.setProgress(it * 100)
                }
            }
            if (it < 0) binding?.filterCon.hideCollage()
            else binding?.filterCon.showCollage()
        }

        // Keeps the last posted pack, so seek bar changes made afterwards reapply it.
        dataViewModel.filterResponse.observe(viewLifecycleOwner) {
            selectedEffectPackResponse = it
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The companion flag noFilter decides whether the no-filter button is visible; the caller
        // sets it before this view is created.
        if (noFilter) binding?.let {
            it.noFilter.show()
        }
        else binding?.let {
            it.noFilter.hide()
        }

        binding?.filterSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            // Only the end of a drag is applied: releasing at progress 75 sends intensity 0.75 and
            // shows the reset button.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    selectedEffectIntensity = it.progressFloat / 100
                    addListenOfCall()
                    binding?.reset?.show()
                }
            }
        })

        // Reset returns to the middle intensity, 0.5 (progress 50), reapplies the current pack and
        // hides itself again.
        binding?.reset?.setOnSingleClickListener {
            selectedEffectIntensity = 0.5f
            binding?.filterSeekbar?.setProgress(0.5f * 100)
            addListenOfCall()
            binding?.reset?.hide()
        }
        // Marks the no-filter button, clears the adapter highlight to -1 and posts -1 so the
        // observer hides the panel. It then reapplies the current pack at intensity 0.
        binding?.noFilter?.setOnSingleClickListener {
            binding?.noFilter?.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.appDark))
            val oldPos = filtersAdapter?.selectedPosition
            filtersAdapter?.selectedPosition = -1
            filtersAdapter?.notifyItemChanged(oldPos!!)
            filtersAdapter?.notifyItemChanged(filtersAdapter?.selectedPosition!!)
            dataViewModel.filterPosition.postValue(-1)
            binding?.filterSeekbar?.setProgress(0f)
            selectedEffectIntensity = 0f
            addListenOfCall()
        }

        // Both adapters take this fragment as their callback, so item taps come back to
        // packsEffectCallBack.
        filterCategoryAdapter = FilterCategoryAdapter(mContext, this)
        binding?.frameCategoryRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.frameCategoryRecycler?.adapter = filterCategoryAdapter
        binding?.frameCategoryRecycler?.isNestedScrollingEnabled = true


        filtersAdapter = FiltersAdapter(mContext, this)
        binding?.frameItemsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding?.frameItemsRecycler?.adapter = filtersAdapter

        mParentName?.let { parentName ->
            val list: ArrayList<EffectHeaderResponse> = arrayListOf()
            val effectHeadersRepository = dataViewModel.effectHeadersRepository

            // Offline headers come from the bundled assets, filtered by parent category
            val offlineHeaders: ArrayList<EffectHeaderResponse> = arrayListOf()
            val filterOffline = effectHeadersRepository.filterOffline
            // The repository already holds parsed offline headers, so parsing is skipped and only
            // the observer below is attached.
            if (!filterOffline.value.isNullOrEmpty()) {
                Log.e("EffectHeaderRepository,", "ReturningPreFetchedList")
            } else {
                effectHeadersRepository.context?.let { context ->
                    try {
                        var json: String? = null
                        try {
                            // The whole asset is read into memory and decoded as UTF-8 text.
                            val stream = context.assets.open("effects/EffectsHeader.json")
                            val bytes = ByteArray(stream.available())
                            stream.read(bytes)
                            stream.close()
                            json = String(bytes, Charsets.UTF_8)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // The root object is keyed by the lowercased parent name: "Books" reads
                        // the array "books". A missing key throws JSONException, which is caught
                        // below, and no offline headers are posted.
                        val jsonArray = JSONObject(json).getJSONArray(parentName.lowercase(Locale.ROOT))
                        for (i in 0 until jsonArray.length()) {
                            val response = EffectHeaderResponse()
                            val jsonObject = jsonArray.getJSONObject(i)
                            val id = jsonObject.getString("id")
                            val title = jsonObject.getString("title")
                            val event = jsonObject.getString("event")
                            val cover = jsonObject.getString("cover")
                            val key = jsonObject.getString("key")
                            val parent = jsonObject.getString("parent")
                            val access = jsonObject.getString("access")
                            val actionbar = jsonObject.getString("actionbar")
                            val orientation = jsonObject.getString("orientation")
                            val tagTitle = jsonObject.getString("tag_title")
                            val tagImg = jsonObject.getString("tag_img")
                            val state = jsonObject.getString("state")
                            response.id = id.toInt()
                            response.title = title
                            response.event = event
                            response.cover = cover
                            response.key = key
                            response.parent = parent
                            response.access = access
                            response.actionbar = actionbar
                            response.orientation = orientation
                            response.tagTitle = tagTitle
                            response.tagImg = tagImg
                            response.state = state
                            // This compares against parentName exactly and case-sensitively,
                            // whereas remote headers use a substring match further down.
                            if (parent == parentName) {
                                offlineHeaders.add(response)
                            }
                            // The same list object is posted on every pass; postValue dispatches
                            // on the main thread, so the observer reads whatever the list holds at
                            // delivery time.
                            filterOffline.postValue(offlineHeaders)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // Bound to the view lifecycle, so it stops when the view is destroyed, and it fires at
            // once if a value is already set.
            filterOffline.observe(viewLifecycleOwner) { headerResponses ->
                list.addAll(headerResponses)
                initChildViewHolderData(list)
            }

            // Remote headers are downloaded into the cache directory
            val filterAPI = effectHeadersRepository.filterAPI
            if (!filterAPI.value.isNullOrEmpty()) {
                Log.e("EffectHeaderRepository,", "ReturningPreFetchedList")
            } else {
                // The download receives a LiveData built around the repository's
                // onEffectHeadersDownloaded; the parsed headers are read from filterAPI below.
                val storageManagerLiveData = ApiUtil.getStorageManagerLiveData(effectHeadersRepository::onEffectHeadersDownloaded)
                val url = "${ApiUtil.baseConfigUrl}getEffectHeader.json"
                val cacheDir = effectHeadersRepository.context.cacheDir
                StorageHelper.downloadFile(url, cacheDir, storageManagerLiveData, true)
            }
            filterAPI.observe(viewLifecycleOwner) { effectHeaderResponses ->
                if (effectHeaderResponses.isNotEmpty()) {
                    for (response in effectHeaderResponses) {
                        // A header is kept when its parent contains the parent name, so any longer
                        // parent string that includes it also matches; headers with a null parent
                        // are skipped.
                        if (response.parent?.contains(mParentName!!) == true) {
                            list.add(response)
                        }
                    }
                    Log.d(TAG, "executed: ")
                    initChildViewHolderData(list)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initChildViewHolderData(headerResponses: ArrayList<EffectHeaderResponse>) {
        // The last header whose title contains Constants.currentTitleOfAssetsCategories wins,
        // because later matches overwrite earlier ones.
        for ((index, data) in headerResponses.withIndex()) {
            if (data.title?.contains(Constants.currentTitleOfAssetsCategories) == true) {
                    selectedCategoryPosition = index
            }
        }
        filterCategoryAdapter?.let {
            // The adapter's reference is swapped while holding the list's monitor.
            synchronized(headerResponses) {
                it.headerResponses = headerResponses
                it.notifyDataSetChanged()
            }
        }

        // The bounds check guards an index left over from an earlier, longer list.
        if (headerResponses.size > selectedCategoryPosition && selectedCategoryPosition >= 0) {
            binding?.frameCategoryRecycler?.scrollToPosition(selectedCategoryPosition)
            selectEffectCategory = headerResponses[selectedCategoryPosition]
            // Redraws only the old and the new category rows.
            filterCategoryAdapter?.let {
                val oldPos = it.selectedPosition
                it.selectedPosition = selectedCategoryPosition
                it.notifyItemChanged(oldPos)
                it.notifyItemChanged(it.selectedPosition)
            }
        }
        selectEffectCategory?.let {
            // If the state contains "offline", packs come synchronously from the view model's
            // bundled data; otherwise callEffectBodyAPI returns LiveData, which is observed for
            // the view's lifetime.
            if (it.state?.contains("offline") == true) {
                it.id?.let { id ->
                    val list: ArrayList<EffectPackResponse> = arrayListOf()
                    list.addAll(dataViewModel.getOfflineEffectBodyResponse("$id"))
                    initPackViewHolderData(list)
                }
            } else {
                it.id?.let { id ->
                    dataViewModel.callEffectBodyAPI(id).observe(viewLifecycleOwner) { packList ->
                         if (packList.isNotEmpty()) {
                            initPackViewHolderData(packList)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initPackViewHolderData(packResponses: List<EffectPackResponse>?) {

        // Reset first, so an index from the previous category is never reused.
        selectedAssetPosition = -1
        packResponses?.let {
            for ((index, data) in it.withIndex()) {
                // Reselects the last pack whose id equals Constants.currentIdOfFilter, the id
                // stored by packsEffectCallBack.
                if (data.id == Constants.currentIdOfFilter) {
                        selectedAssetPosition = index

                }
            }
            // With 10 packs and the current filter at index 4: scroll to 4, install the list, then
            // move the highlight from -1 to 4.
            if (it.size > selectedAssetPosition && selectedAssetPosition >= 0) {
                binding?.frameItemsRecycler?.scrollToPosition(selectedAssetPosition)
                filtersAdapter?.packResponses = packResponses
                filtersAdapter?.selectedPosition = -1
                filtersAdapter?.notifyDataSetChanged()
                filtersAdapter?.let { adapter ->
                    val oldPos = adapter.selectedPosition
                    adapter.selectedPosition = selectedAssetPosition
                    adapter.notifyItemChanged(oldPos)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            } else if (it.isNotEmpty()) {
                binding?.frameItemsRecycler?.scrollToPosition(0)
                filtersAdapter?.packResponses = packResponses
                filtersAdapter?.selectedPosition = -1
                filtersAdapter?.notifyDataSetChanged()
            } else {
                // An empty list shows a toast; a null list changes nothing.
                mActivity.showToast(getString(R.string.filter_not_loaded))
            }
        }

    }

    /**
     * Called by the adapters with the tapped position and their current list.
     */
    override fun packsEffectCallBack(position: Int, packResponses: List<EffectPackResponse>?) {
        if (packResponses == null) return
        try {
                // A position outside the list throws; the catch below only logs it.
                val response: EffectPackResponse? = packResponses[position]
                if (response != null) {
                    response.id?.let { it1 ->
                        Constants.currentIdOfFilter = it1
                    }
                    // A white border un-marks the no-filter button.
                    binding?.noFilter?.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white))
                    // Posting the position drives the onStart observer, which highlights the row
                    // and shows the panel.
                    dataViewModel.filterPosition.postValue(position)
                    dataViewModel.filterResponse.postValue(response)
                // A "Locked" pack counts as unlocked when its id appears in the session list
                // stored under "unlockSingleFilterKey".
                if (response.tagTitle.equals("Locked")) {
                    val unlockedFilter = getUnlockSingleAssetsForSessionPref("unlockSingleFilterKey")?.find {
                        it.id == response.id
                    }
                    if (unlockedFilter != null) {
                        preloadImage(response, false)
                    } else {
                        preloadImage(response, true)
                    }
                }
                else preloadImage(response, false)
            }
        } catch (e: Exception) {
            Log.d(TAG, "packsEffectCallBack: ")
        }
    }

    /**
     * The pack becomes the selected one in both branches.
     */
    private fun preloadImage(pack: EffectPackResponse, isLocked: Boolean) {
        selectedEffectPackResponse = pack
        if (isLocked) {
            activity?.let {
                // For a locked pack, an analytics event is sent and the offering for
                // "filters-locked-item" is shown; no filter update is sent.
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                RelaunchCoordinator.showOffering(it, "filters-locked-item", -1)
            }
        } else {
            // For an unlocked pack, it is applied at intensity 0.5 and the intensity panel is
            // shown.
            selectedEffectIntensity = 0.5f
            addListenOfCall()
            binding?.filterCon.showCollage()
        }

    }
    /**
     * Sends the selected pack and intensity to filterCallBack and does nothing if either is null.
     * The stored activity must implement FilterCallBack for the cast to succeed.
     */
    private fun addListenOfCall() {
        val response = selectedEffectPackResponse
        val callBack = filterCallBack
        if (response != null && callBack != null) {
            (callBack as FilterCallBack).filterUpdate(
                response,
                selectedEffectIntensity ?: 0f,
            )
        }
    }

    companion object {
        /**
         * A static reference shared by every instance; the host assigns it.
         */
        var filterCallBack: AppCompatActivity? = null
        /**
         * Defaults to true, which shows the no-filter button.
         */
        var noFilter: Boolean = true
    }

    /**
     * This callback has an empty body here.
     */
    override fun colorPatternResponse(position: Int, packResponses: List<EffectPackResponse>?) {

    }


}
