/*
 * Shows a horizontal row of background categories above a single-row grid of background items, and
 * sends what the user picks to the CreateScrapActivity held in the companion object. Category
 * headers come from two LiveData sources, the offline list and the downloaded header JSON, and
 * both are appended into one shared list that drives initChildViewHolderData. The selected
 * category then loads its items, either from the view model's offline list or through
 * callScrapBookBodyAPI, and initPackViewHolderData re-selects the item whose id matches
 * Constants.currentIdOfBg. Item taps come back through EffectPackCallBack: locked items open a
 * premium offering unless unlocked for the session, and the rest have their cover loaded by Glide
 * and passed on as a bitmap. A photo picked through ImageSourceActivity is read back from a temp
 * file, decoded on the IO dispatcher and sent to the same activity.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lannoro.premium.collage.maker.activities.ImageSourceActivity
import com.lannoro.premium.collage.maker.utils.Constant
import com.lannoro.premium.collage.maker.utils.decodeSampledBitmapFromResource
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.adapters.ColorItemAdapter
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.ScrapBgCategoriesAdapter
import com.elrodex.books.photo.frame.collage.databinding.ScrapBgFragmentBinding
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.setOnSingleClickListener
import util.showToast

@AndroidEntryPoint
 class ScrapBgFragment : Hilt_ScrapBgFragment(),
    EffectPackCallBack {
    /**
     * Both this and mContext are set from the same context in onAttach, so reading either before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity : Activity
    lateinit var mContext : FragmentActivity
    private var scrapBgAdapter : ScrapBgCategoriesAdapter?=null
    var  scrapBgItemAdapter: ColorItemAdapter? = null
     /**
      * Nulled in onDestroyView; every view access goes through ?., so calls that arrive after the
      * view is gone change nothing.
      */
     var binding : ScrapBgFragmentBinding? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Last decoded user photo, kept so it can be recycled when the next pick replaces it.
     */
    private var userBitmap: Bitmap? = null

    companion object {
        /**
         * Shared by all instances; while it is null, every picked bitmap or color is silently
         * dropped.
         */
        var colorPatternCallBack:CreateScrapActivity? = null
    }


    /**
     * Scoped to the host activity, so the cached header and pack data outlive this fragment's
     * view.
     */
    val dataViewModel: DataViewModel by activityViewModels()

    private var tempPackResponse: List<EffectPackResponse>? = null
    /**
     * Set to -1 when no item matches Constants.currentIdOfBg, which turns off re-selection.
     */
    private var selectedAssetPosition = 0
    private var selectedCategoryPosition = 0 // initially very first category selected
    /**
     * Written by initChildViewHolderData; its state and id decide where the item list is loaded
     * from.
     */
    var selectEffectCategory: EffectHeaderResponse? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity.
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = ScrapBgFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing this as the callback routes category and item taps back to packsEffectCallBack
        // and colorPatternResponse.
        scrapBgAdapter = ScrapBgCategoriesAdapter(mContext,this)
        binding?.frameCategoryRecycler?.layoutManager =  LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)

        binding?.frameCategoryRecycler?.adapter = scrapBgAdapter
        binding?.frameCategoryRecycler?.isNestedScrollingEnabled = true
        //pack
        scrapBgItemAdapter = ColorItemAdapter(mContext,R.layout.item_pack_editor,this)

        // A horizontal grid with span count 1 lays the items out as a single scrolling row.
        binding?.frameItemsRecycler?.layoutManager =
            GridLayoutManager(context,1,GridLayoutManager.HORIZONTAL,false)
        binding?.frameItemsRecycler?.adapter = scrapBgItemAdapter
        binding?.frameItemsRecycler?.isNestedScrollingEnabled = true



        //category-header data call here ......................................................
        val categoriesList = ArrayList<EffectHeaderResponse>()
        // Both observers append to this one list, so headers appear in the order their LiveData
        // emits, and each emission adds its entries again rather than replacing them.
        dataViewModel.offlineColorPatternResponse.observe(viewLifecycleOwner) {
            categoriesList.addAll(it)
            initChildViewHolderData(categoriesList)
        }

        // Download the header list only when nothing is cached yet
        val effectHeadersRepository = dataViewModel.effectHeadersRepository
        val scrapBgAPI = effectHeadersRepository.scrapBgAPI
        val cachedHeaders = scrapBgAPI.value
        if (!cachedHeaders.isNullOrEmpty()) {
            Log.e("MvvmResponse,", "callStickerHeaderAPI")
        } else {
            // The downloaded result goes to the repository's onScrapBgHeaderDownloaded, while the
            // scrapBgAPI observer below is what refreshes the list.
            val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { result ->
                effectHeadersRepository.onScrapBgHeaderDownloaded(result)
            }
            // Fetches getFrameHeader.json from the base config URL into the app's cache directory.
            StorageHelper.downloadFile(
                "${ApiUtil.baseConfigUrl}getFrameHeader.json",
                effectHeadersRepository.context.cacheDir,
                storageManagerLiveData,
                true
            )
        }

        // LiveData hands its current value to a new active observer, so cached headers are shown
        // at once; empty emissions are ignored.
        scrapBgAPI.observe(viewLifecycleOwner) { response ->
            if (response.isNotEmpty()) {
                for (model in response){
                    categoriesList.add(model)
                }
                initChildViewHolderData(categoriesList)
            }
        }



        // Registered in onViewCreated, which is before the fragment is started, as
        // registerForActivityResult requires.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult?> { result ->
            if (result!!.resultCode == RESULT_OK) {
                // The picked image comes back as a file, not in the intent: the app-private "temp"
                // directory plus Constant.tempIndex, so index 3 gives
                // ".../app_temp/temp_bitmap3.png". If that file is missing, the result is ignored.
                val path = mContext.getDir("temp", Context.MODE_PRIVATE).absolutePath + File.separator + "temp_bitmap${Constant.tempIndex}.png"

                if (File(path).exists()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Decoded off the main thread, sampled toward 1000x1000; a null result
                        // ends the work without touching the current photo.
                        val decodeBitmap = decodeSampledBitmapFromResource(1000, 1000, path)
                        decodeBitmap?.let {
                            // Back on the main thread before replacing userBitmap and calling into
                            // the activity.
                            withContext(Dispatchers.Main) {
                                userBitmap?.let { bitmap ->
                                    if (!bitmap.isRecycled) {
                                        bitmap.recycle()
                                    }
                                }
                                userBitmap = decodeBitmap
                                colorPatternCallBack?.colorPackUpdate(decodeBitmap)
                            }
                        }
                    }
                }
            }
        })

        // Opens ImageSourceActivity with the camera flag, get_result and original size; the picked
        // image is handled by resultLauncher above.
        binding?.bgImage?.setOnSingleClickListener {
            val intent = Intent(mActivity, ImageSourceActivity::class.java).apply {
                putExtra(ImageSourceActivity.EXTRA_LAUNCH_CAMERA, ImageSourceActivity.EXTRA_LAUNCH_CAMERA)
                putExtra("get_result", true)
                putExtra("bitmap_size","original")
            }
            resultLauncher?.launch(intent)
        }
    }





    /**
     * Passing true for isLockedOrFree means the item must be bought: that sends a
     * premium_requested event and shows the offering. Passing false loads the cover bitmap and
     * applies it.
     */
    private fun callInterstitialAds(
        effectPatternResponse: EffectPackResponse,
        isLockedOrFree: Boolean
    ) {
        if (isLockedOrFree) { // Check if effect is locked or free

                activity?.also { activity -> // Null-safe idiom
                    Premium.analytics.sendEvent("premium_requested")
                    PremiumHelper.getInstance()
                    RelaunchCoordinator.showOffering(activity, "scrap-bg-locked-item", -1)
                }


        } else {
            // Skips the Glide load once the host activity is destroyed, because Glide refuses to
            // start loads for a destroyed activity.
            if (!mActivity.isDestroyed) {
                Glide.with(this)
                    .asBitmap()
                    .load(effectPatternResponse.cover)
                    .placeholder(R.drawable.placeholder_drawable)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            colorPatternCallBack?.colorPackUpdate(resource)
                        }

                        // The bitmap was already handed to the activity in onResourceReady, so
                        // nothing is kept here to release.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }

        }
    }

    override fun packsEffectCallBack(position: Int, response: List<EffectPackResponse>?) {
        // Resets the photo button's stroke color, since a pack item is now the active background.
        binding?.bgImage?.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.app_bag_color))
        try {
            // An out-of-range position throws IndexOutOfBoundsException, which the empty catch
            // swallows, so such a tap does nothing.
            val effect = response?.get(position)
             effect?.let {
                 // Set current effect ID
                 it.id?.let { id -> Constants.currentIdOfBg = id }

                 // Check if effect is locked
                 if (it.tagTitle.equals("Locked", ignoreCase = false)) {
                     // Ids unlocked for this session; a match on effect id lets a locked item
                     // through, so the negated flag becomes false and the cover is applied.
                     val unlockSingleScrapBgKey =
                         getUnlockSingleAssetsForSessionPref("unlockSingleScrapBgKey")
                     // A locked effect unlocked for this session is applied directly
                     var isUnlocked = false
                     unlockSingleScrapBgKey?.let { list ->
                         for (id in list) {
                             if (id.id == effect.id) {
                                 isUnlocked = true
                                 break
                             }
                         }
                     }

                     callInterstitialAds(effect, !isUnlocked)
                 } else {
                     // Effect is not locked
                     callInterstitialAds(effect, false)
                 }
            }



        } catch (_: Exception) { }
    }

    /**
     * Unlike packsEffectCallBack, this does no lock check and passes the model itself, not a
     * bitmap, to colorBgUpdate.
     */
    override fun colorPatternResponse(position: Int, response: List<EffectPackResponse>?) {
        binding?.bgImage?.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.app_bag_color))
        try {
            val effect = response?.get(position)
            effect?.let {
                colorPatternCallBack?.colorBgUpdate(it)
            }
        } catch (_: Exception) { }
    }


    /**
     * Picks the category whose title contains Constants.currentTitleOfAssetsCategories; the loop
     * doesn't break, so the last match wins. For example, with titles ["Color", "Pattern Color"]
     * and "Color" saved, index 1 is chosen. With no match, the previous position, 0 at first, is
     * kept.
     */
    private fun initChildViewHolderData(paramHeadersResponse: ArrayList<EffectHeaderResponse>) {


        for ((index, headerModel) in paramHeadersResponse.withIndex()) {

            if (headerModel.title?.contains(Constants.currentTitleOfAssetsCategories) == true) {
                selectedCategoryPosition = index
            }
        }
        scrapBgAdapter?.let { adapter ->
            synchronized(paramHeadersResponse) {
                adapter.headerResponses = paramHeadersResponse
                adapter.notifyDataSetChanged()
            }
        }
        if (paramHeadersResponse.size > selectedCategoryPosition && selectedCategoryPosition >= 0) {
            // Scroll to the selected position in the RecyclerView
            binding?.frameCategoryRecycler?.scrollToPosition(selectedCategoryPosition)
            // Update the selected category and position
            selectEffectCategory = paramHeadersResponse[selectedCategoryPosition]
            scrapBgAdapter?.let { adapter ->
                val previousPosition = ScrapBgCategoriesAdapter.selectedPosition
                ScrapBgCategoriesAdapter.selectedPosition = selectedCategoryPosition
                adapter.notifyItemChanged(previousPosition)
                adapter.notifyItemChanged(ScrapBgCategoriesAdapter.selectedPosition)
            }
        }


        selectEffectCategory?.let {
            // Headers with an "Offline" state take items from the view model's bundled list; any
            // other header fetches them by id, and an empty response leaves the grid as it was.
            if (it.state?.contains("Offline")==true) {
                val list = ArrayList<EffectPackResponse>()
                list.addAll(dataViewModel.offlineColorPatternBodyResponse)
                initPackViewHolderData(list)
            } else {
                it.id?.let { id -> dataViewModel.callScrapBookBodyAPI(id).observe(viewLifecycleOwner) { response ->
                    if (response.isNotEmpty()) {
                        initPackViewHolderData(response)
                    }
                } }

            }
        }
    }




    /**
     * Also called from PackDataCallback. A null list does nothing. Otherwise the last item whose
     * id equals Constants.currentIdOfBg is scrolled to and selected: ids [4, 7, 9] with a saved id
     * of 7 select position 1. With no match, the list is shown from position 0 with nothing
     * selected, and an empty list shows a toast instead.
     */
    fun initPackViewHolderData(paramResponse: List<EffectPackResponse>?) {
        selectedAssetPosition = -1
        paramResponse?.let {
            tempPackResponse = it

            // find the position of item to be scroll and panel cover to be update


            for ((index, model) in it.withIndex()) {
                val originalId = model?.id
                val idOfAsset = Constants.currentIdOfBg
                if (originalId != null && originalId == idOfAsset) {
                    selectedAssetPosition = index
                }
            }

            if (it.size > selectedAssetPosition && selectedAssetPosition >= 0) {
                binding?.frameItemsRecycler?.scrollToPosition(selectedAssetPosition)
                scrapBgItemAdapter?.setPackData(it)
                scrapBgItemAdapter?.selectBgPosition(selectedAssetPosition)
            } else if(!it.isNullOrEmpty()){
                binding?.frameItemsRecycler?.scrollToPosition(0)
                scrapBgItemAdapter?.setPackData(it)
            }else {
               showToast(mActivity,getString(R.string.sticker_not_loaded))
            }
        }
    }




}
