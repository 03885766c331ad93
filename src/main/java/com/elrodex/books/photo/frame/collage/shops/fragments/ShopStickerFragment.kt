/*
 * Shows sticker shop categories in a vertical list and turns a tap on a sticker into a
 * photo-picking flow that ends in the scrapbook editor. The sticker data lives in the shared
 * DataViewModel's repository. loadData reuses it when present, or downloads a JSON file, parses it
 * with Gson and posts it, while the view model's requestState drives the loading and retry views.
 * The list observer drops categories whose titles match keys of Constants.shopStickerHashMap and
 * keeps only non-Free items. Taps arrive through callChildStickerItems, which either shows the
 * premium offering or launches the picker, and resultLauncher forwards the picked photos to
 * CreateScrapActivity.
 */
package com.elrodex.books.photo.frame.collage.shops.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.databinding.FragmentShopStickerBinding
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.models.shopSticker.Item
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModel
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModelItem
import com.elrodex.books.photo.frame.collage.repositries.ApiUtil
import com.elrodex.books.photo.frame.collage.repositries.EffectHeadersRepository
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopStickerAdapter
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopStickerItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.storagehelper.StorageHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.isNetworkAvailable
import util.setOnSingleClickListener
import java.io.File

/**
 * Acts as the ShopStickerItemCallBack for its own adapter, so row taps come back to
 * callChildStickerItems.
 */
@AndroidEntryPoint
class ShopStickerFragment : Hilt_ShopStickerFragment(), ShopStickerItemCallBack {
    /**
     * Scoped to the host activity, so the downloaded sticker list and request state outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val dataViewModel: DataViewModel by activityViewModels()

    /**
     * Records the tapped item's parent category title and id in Constants first, so they are set
     * even when the host is finishing and the method returns early. An item counts as locked only
     * when tag_title is exactly "Locked" (case-sensitive); every other item goes straight to the
     * picker.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun callChildStickerItems(item: Item) {
        item.parentName?.let { Constants.currentTitleOfAssetsCategories = it }
        Constants.currentIdOfSticker = item.id
        if (mActivity.isFinishing || mActivity.isDestroyed
        ) {
            return
        }
        if (item.tag_title.equals("Locked", false)) {
            // Locked items whose category is already in the sticker map are treated as unlocked
            for (i in Constants.shopStickerHashMap.keys) {
                // Takes the first word of the item title and checks it case-sensitively against
                // each map key; for example, the title "Floral Pack" gives "Floral", which matches
                // a key "Floral Stickers".
                if (i?.contains(
                        item.title?.split(" ")?.get(0) ?: "",
                        false
                    ) == true
                ) {
                    callToCheckAds(item, false)
                    return
                }
            }
            // A locked item with no matching key still opens the picker when the user holds an
            // active purchase; otherwise the premium offering is shown.
            if (Premium.hasActivePurchase()) {
                callToCheckAds(item, false)
                return
            } else {
                callToCheckAds(item, true)
            }
        } else {
            callToCheckAds(item, false)
        }
    }

    /**
     * When isLocked is true, the premium offering is shown instead of picking photos; when it is
     * false, the picker starts through resultLauncher, whose callback continues the flow.
     */
    private fun callToCheckAds(item: Item, isLocked: Boolean) {
        if (isLocked) {
            // Runs only while the fragment has an activity; the analytics event is sent before the
            // offering is shown.
            activity?.let {
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                RelaunchCoordinator.showOffering(it, "shop-sticker-fragment-locked-item", -1)
            }
        } else {
            // mActivity is lateinit and set in onAttach, so the isInitialized check keeps a call
            // made before attachment from throwing.
            if (::mActivity.isInitialized && !mActivity.isFinishing
            ) {
                // The picker gets an image count of 9 and the "scrapPicker" type; the chosen files
                // come back to resultLauncher.
                val intent = Intent(mActivity, ImagePickerCollage::class.java)
                intent.putExtra("imageCountKey", 9)
                intent.putExtra("typePicker", "scrapPicker")
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Set in onCreateView and read null-safely everywhere else.
     */
    var binding: FragmentShopStickerBinding? = null
    /**
     * Same host object as mActivity, typed as FragmentActivity; used for the network check, the
     * offline dialog and starting settings.
     */
    private lateinit var mContext: FragmentActivity
    lateinit var mActivity: Activity


    /**
     * Marks the request LOADING and downloads only if the repository list is null or empty. It
     * then observes that list and rebuilds the adapter whenever it changes.
     */
    @SuppressLint("DefaultLocale")
    private fun loadData() {
        val requestState = dataViewModel.requestState
        requestState.value = RequestState.LOADING
        val effectHeadersRepository = dataViewModel.effectHeadersRepository
        val shopStickerAPI = effectHeadersRepository.shopStickerAPI
        // When data is already cached, SUCCESS is set at once and the observer below delivers the
        // stored list.
        if (shopStickerAPI.value?.isNotEmpty() != true) {
            getStickerData(effectHeadersRepository, requestState)
        } else {
            requestState.value = RequestState.SUCCESS
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        shopStickerAPI.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val arrayList = arrayListOf<ShopStickerModelItem>()
                for (i in it) {
                    // A whole category is skipped when any map key contains its title, checked
                    // case-sensitively.
                    var isLocked = false
                    Constants.shopStickerHashMap.keys.forEach { it1 ->
                        val title = i.title
                        if (title != null && it1?.contains(title, false) == true) {
                            isLocked = true
                        }
                    }
                    if (isLocked) {
                        continue
                    }
                    // shopItems becomes a shallow copy of items, so the filtering below changes
                    // only the shop copy and leaves items untouched.
                    @Suppress("UNCHECKED_CAST")
                    i.shopItems = i.items?.clone() as ArrayList<Item>?
                    arrayList.add(i)
                    // For example, items tagged Free, Locked and Free leave shopItems holding just
                    // the Locked item; if every item is Free, the category just added is removed
                    // again.
                    val list = i.shopItems?.filter { it.tag_title != "Free" }
                    if (!list.isNullOrEmpty()) {
                        arrayList[arrayList.size - 1].shopItems?.clear()
                        arrayList[arrayList.size - 1].shopItems?.addAll(list)
                    } else {
                        if (arrayList.size > 0) {
                            arrayList.remove(arrayList[arrayList.size - 1])
                        }
                    }
                }
                // The first kept category's title becomes the current category title; if nothing
                // is kept, the adapter still receives an empty list.
                if (arrayList.size > 0) {
                    arrayList[0].title?.let { it1 ->
                        Constants.currentTitleOfAssetsCategories = it1
                    }
                }
                // Replaces the adapter's whole list and rebinds every row.
                shopStickerAdapter?.shopStickerList = arrayList
                shopStickerAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Downloads getStickers.json into the cache directory. Once the storage helper reports a file
     * path, the file is parsed with Gson into ShopStickerModel.
     */
    private fun getStickerData(
        effectHeadersRepository: EffectHeadersRepository,
        requestState: MutableLiveData<RequestState>
    ) {
        val liveData = ApiUtil.getStorageManagerLiveData { result ->
            val path: String? = result.data.path
            // A null path or any failure while reading or parsing yields null, which is reported
            // as FAILED, the same as an empty list.
            val stickers = runCatching {
                path?.let {
                    File(it).reader().use { reader ->
                        Gson().fromJson(reader, ShopStickerModel::class.java)
                    }
                }
            }.getOrNull()
            if (stickers.isNullOrEmpty()) {
                requestState.postValue(RequestState.FAILED)
            } else {
                // The repository's list is cast to MutableLiveData so it can be posted here;
                // postValue may be called from any thread.
                @Suppress("UNCHECKED_CAST")
                (effectHeadersRepository.shopStickerAPI as? MutableLiveData<ShopStickerModel>)
                    ?.postValue(stickers)
                requestState.postValue(RequestState.SUCCESS)
            }
        }
        StorageHelper.downloadFile(
            ApiUtil.baseConfigUrl + "getStickers.json",
            effectHeadersRepository.context.cacheDir, liveData, true
        )
    }

    /**
     * Always true; sent as the is_scrap_book extra to CreateScrapActivity.
     */
    private val isScrapBook = true

    /**
     * Holds the files the picker last returned; null when the result has no SELECTED_FILES extra.
     */
    private var selectedPhotos: ArrayList<ImageModel>? = null

    private var shopStickerAdapter: ShopStickerAdapter? = null

    /**
     * The host must be a FragmentActivity; otherwise the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, then each child the layout must contain is looked up by ID.
        // The first one absent is named in a NullPointerException, and the root must be a
        // ConstraintLayout for the cast below.
        val view = layoutInflater.inflate(R.layout.fragment_shop_sticker, null, false)
        val animationView =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animationView)
        val animationViewLoading =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animationViewLoading)
        val clickForMore = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clickForMore)
        val layLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layLoading)
        val parentRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.parentRecyclerView)
        val txtLoadingData = ViewBindings.findChildViewById<TextView>(view, R.id.txt_loading_data)
        val viewRetryData = ViewBindings.findChildViewById<TextView>(view, R.id.viewRetryData)
        // animationView, animationViewLoading and txtLoadingData are checked here but are not
        // passed to the binding.
        val missingId = when {
            animationView == null -> R.id.animationView
            animationViewLoading == null -> R.id.animationViewLoading
            clickForMore == null -> R.id.clickForMore
            layLoading == null -> R.id.layLoading
            parentRecyclerView == null -> R.id.parentRecyclerView
            txtLoadingData == null -> R.id.txt_loading_data
            viewRetryData == null -> R.id.viewRetryData
            else -> {
                binding = FragmentShopStickerBinding(
                    (view as ConstraintLayout), clickForMore,
                    layLoading, parentRecyclerView,
                    viewRetryData
                )
                return view
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Rebinds every row each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        shopStickerAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the adapter, with this fragment as its callback, before loadData runs, so the
        // observer in loadData finds it.
        binding?.parentRecyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            shopStickerAdapter = ShopStickerAdapter(this)
            it.adapter = shopStickerAdapter
            it.setHasFixedSize(true)
        }
        // Retry reloads when a network is available. Otherwise it shows a cancelable dialog whose
        // connect button closes it and opens the system wireless settings.
        binding?.viewRetryData?.setOnSingleClickListener(false) {
            if (mContext.isNetworkAvailable()) {
                loadData()
            } else {
                val dialog = Dialog(mContext)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.custom_internet_dialog)
                val connect: MaterialButton = dialog.findViewById(R.id.connect)
                connect.setOnSingleClickListener(false) {
                    dialog.dismiss()
                    mContext.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
                dialog.showMyDialog(mActivity)
            }
        }
        // LOADING shows the loading layout and hides clickForMore, the retry area. SUCCESS hides
        // both, FAILED hides the loading layout and shows the retry area, and a null state changes
        // nothing.
        dataViewModel.requestState.observe(viewLifecycleOwner) {
            when (it) {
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

                null -> {}
            }
        }
        loadData()
        // Collected in the fragment's lifecycleScope, not the view's; each purchase status
        // emission rebinds all rows.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus
                .collect { isPurchased ->
                    shopStickerAdapter?.notifyDataSetChanged()
                }
        }
    }
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reached only on RESULT_OK; a canceled picker does nothing.
            val data: Intent? = result.data
            selectedPhotos = data?.getParcelableArrayListExtra("SELECTED_FILES")

            Log.d("resultLauncher", "Success: ${selectedPhotos?.size} ")
            if (::mActivity.isInitialized && !mActivity.isFinishing
            ) {
                // Opens the editor with the chosen photos, is_shape set to false and
                // defaultOpenViewKey set to 3.
                val intent = Intent(mActivity, CreateScrapActivity::class.java)
                intent.putParcelableArrayListExtra("photo_id_list", selectedPhotos)
                intent.putExtra("is_scrap_book", isScrapBook)
                intent.putExtra("is_shape", false)
                intent.putExtra("defaultOpenViewKey", 3)
                mActivity.startActivity(intent)
            }
        }
    }
}
