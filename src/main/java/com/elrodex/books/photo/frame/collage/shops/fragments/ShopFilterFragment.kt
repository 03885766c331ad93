/*
 * Lists shop filter categories in a vertical list and routes a tapped filter item either to a
 * premium offering or to a photo picker whose result opens the scrapbook editor. After attachment
 * stores the host activity, onViewCreated builds the adapter, maps the shared request state to
 * loading and retry views, calls loadData and rebinds rows whenever the purchase status flow
 * emits. loadData reuses the category list held in the activity-scoped view model, or downloads it
 * when empty, then filters it for the adapter. Taps write the category title and item id into
 * global Constants before any offering or picker is shown.
 */
package com.elrodex.books.photo.frame.collage.shops.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.databinding.FragmentShopFilterBinding
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.models.shopFilters.FILTER
import com.elrodex.books.photo.frame.collage.models.shopFilters.Item
import com.elrodex.books.photo.frame.collage.repositries.ApiUtil
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopFilterAdapter
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopFilterItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.storagehelper.StorageHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.setOnSingleClickListener

@AndroidEntryPoint
class ShopFilterFragment : Hilt_ShopFilterFragment(), ShopFilterItemCallBack {
    /**
     * Never changes, so every editor launch from this fragment sends "is_scrap_book" as true.
     */
    private val isScrapBook = true
    private val dataViewModel: DataViewModel by activityViewModels<DataViewModel>()
    private var shopFilterAdapter: ShopFilterAdapter? = null
    private var internetDialog: Dialog? = null
    private lateinit var mContext: FragmentActivity
    lateinit var mActivity: Activity
    private var selectedPhotos: ArrayList<ImageModel>? = null

    private var binding: FragmentShopFilterBinding? = null
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the started state; picker results arrive here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra is read as nullable, so a result without "SELECTED_FILES" still starts
                // the editor with a null photo list.
                selectedPhotos = result.data?.getParcelableArrayListExtra("SELECTED_FILES")
                Log.d("resultLauncher", "Success: ${selectedPhotos?.size} ")
                // mActivity is lateinit and set only in onAttach, so this guard stops a callback
                // from touching it before attachment or while the activity is finishing.
                if (::mActivity.isInitialized && !mActivity.isFinishing) {
                    val intent = Intent(mActivity, CreateScrapActivity::class.java)
                    intent.putParcelableArrayListExtra("photo_id_list", selectedPhotos)
                    intent.putExtra("is_scrap_book", isScrapBook)
                    intent.putExtra("is_shape", false)
                    intent.putExtra("defaultOpenViewKey", 2)
                    mActivity.startActivity(intent)
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host is not a FragmentActivity.
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a nullable field, so later view access goes through safe calls.
        return FragmentShopFilterBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onPause() {
        internetDialog?.dismissMyDialog(mActivity)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row whenever the fragment returns to the foreground.
        shopFilterAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.parentRecyclerView?.apply {
            layoutManager =
                LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            shopFilterAdapter = ShopFilterAdapter(this@ShopFilterFragment)
            adapter = shopFilterAdapter
            // setHasFixedSize tells the list that adapter changes do not alter its own size, so it
            // can skip relayout on them.
            setHasFixedSize(true)
        }
        // Retry re-runs the whole load, which sets the state back to LOADING first.
        binding?.viewRetryData?.setOnSingleClickListener {
            loadData()
        }

        // LOADING shows the spinner, SUCCESS hides both views, and FAILED swaps the spinner for
        // the clickForMore retry view.
        dataViewModel.requestState.observe(viewLifecycleOwner) { requestState ->
            when (requestState) {
                RequestState.LOADING -> {
                    binding?.layLoading.show()
                    binding?.clickForMore.hide()
                }

                RequestState.SUCCESS -> {
                    binding?.layLoading.hide()
                    binding?.clickForMore.hide()
                }

                RequestState.FAILED -> {
                    binding?.layLoading.hide()
                    binding?.clickForMore.show()
                }
            }
        }

        // To load shop index class list
        loadData()

        // Tied to the fragment's lifecycle rather than the view's; each purchase status emission
        // rebinds all rows.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                shopFilterAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets LOADING, then marks SUCCESS at once if the repository already holds categories, or
     * downloads the list and leaves the state to the response handler, then observes the list to
     * build the adapter data.
     */
    private fun loadData() {
        val requestState = dataViewModel.requestState
        requestState.value = RequestState.LOADING
        val effectHeadersRepository = dataViewModel.effectHeadersRepository
        val shopFilterAPI = effectHeadersRepository.shopFilterAPI
        if (!shopFilterAPI.value.isNullOrEmpty()) {
            requestState.value = RequestState.SUCCESS
        } else {
            // Nothing loaded yet: download the effects list into the cache dir
            val storageManagerLiveData = ApiUtil.getStorageManagerLiveData { response ->
                effectHeadersRepository.handleShopFilterResponse(response, requestState)
            }
            // The JSON lands in the cache directory, and the callback hands the response to
            // handleShopFilterResponse together with requestState, which moves the state on.
            StorageHelper.downloadFile(
                "${ApiUtil.baseConfigUrl}getAllEffects.json",
                effectHeadersRepository.context.cacheDir,
                storageManagerLiveData,
                true
            )
        }
        // Runs on every emission, so a later download rebuilds the adapter list from scratch.
        shopFilterAPI.observe(viewLifecycleOwner) { it ->

            if (it.isNotEmpty()) {
                val newList = ArrayList<FILTER>()

                // A category is skipped when any shopFilterHashMap key contains its title;
                // otherwise it is copied and keeps only items whose tag_title is not "Free". For
                // example, items tagged Free, Locked and Locked leave two Locked items, while a
                // category tagged all Free is dropped.
                it.forEach { listItem ->
                    if (!Constants.shopFilterHashMap.keys.any { key ->
                            listItem.title?.let { title -> key?.contains(title) } == true
                        }) {
                        // clone gives a new list, so rewriting shopItems below leaves the original
                        // items list unchanged.
                        listItem.shopItems = listItem.items?.clone() as ArrayList<Item>?
                        newList.add(listItem)

                        val filteredItemsList: ArrayList<Item>? = listItem.shopItems?.let {
                            ArrayList(
                                it.filterNot { shopItem ->
                                    shopItem.tag_title == "Free"
                                }
                            )
                        }

                        if (filteredItemsList.isNullOrEmpty()) {
                            // The last element is the category just added, so a category with no
                            // items left is removed again.
                            if (newList.size > 0) newList.remove(newList.last())
                        } else {
                            newList[newList.lastIndex].shopItems?.clear()
                            newList[newList.lastIndex].shopItems?.addAll(filteredItemsList)
                        }
                    }
                }

                // The first shown category becomes the current category title.
                if (newList.size > 0) newList[0].title?.let { Constants.currentTitleOfAssetsCategories = it }
                shopFilterAdapter?.apply { shopStickerList = newList; notifyDataSetChanged() }
            }
        }

    }

    /**
     * Called by the adapter when a child item is tapped; nothing happens if the activity is
     * finishing or destroyed.
     */
    override fun callChildFilterItems(item: Item?) {
        // this function is called if any sticker in child recycler is clicked
        if (item?.parentName != null) Constants.currentTitleOfAssetsCategories = item.parentName!!
        // The id is stored globally before the item is opened.
        if (item?.id != null) Constants.currentIdOfFilter = item.id!!
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            // The comparison is case-sensitive, so only the exact tag "Locked" takes the locked
            // path.
            if (item?.tag_title.equals(
                    "Locked",
                    ignoreCase = false
                )
            ) {//check weather item have locked tag
                // A locked item still opens the picker when any shopFilterHashMap key contains the
                // first word of its title; for a title "Vintage Glow", the search text is
                // "Vintage".
                for (key in Constants.shopFilterHashMap.keys) {
                    if (key?.contains(item?.title?.split(" ")?.get(0) ?: "") == true) {
                        callToCheckAds(item, false)//just forward to ads call function
                        return
                    }
                }
                // Users with an active purchase skip the offering and go to the picker.
                if (Premium.hasActivePurchase()) {
                    //call open picker
                    callToCheckAds(item, false)

                } else {
                    callToCheckAds(item, true)
                }
            } else {
                callToCheckAds(item, false)
            }
        }
    }

    /**
     * A null item does nothing; isLocked true sends the "premium_requested" event and shows the
     * offering with placement "shop-locked-item", and false opens the image picker.
     */
    fun callToCheckAds(item: Item?, isLocked: Boolean) {
        item?.let {
            if (isLocked) {
                activity?.let {
                    Premium.analytics.sendEvent("premium_requested");
                    PremiumHelper.getInstance()
                    RelaunchCoordinator.showOffering(it, "shop-locked-item", -1);
                }
            } else {
                if (::mActivity.isInitialized && !mActivity.isFinishing) {
                    val intent = Intent(mActivity, ImagePickerCollage::class.java).apply {
                        // The picker receives 9 as imageCountKey and "scrapPicker" as typePicker.
                        putExtra("imageCountKey", 9)
                        putExtra("typePicker", "scrapPicker")
                    }
                    // The picker's result returns to resultLauncher, which opens
                    // CreateScrapActivity.
                    resultLauncher.launch(intent)

                }
            }
        }
    }

}
