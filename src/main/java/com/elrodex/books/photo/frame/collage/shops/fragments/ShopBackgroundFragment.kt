/*
 * Lists shop background categories in a RecyclerView and sends taps on their items either to a
 * premium offering or to an image picker. loadData marks the shared view model LOADING, fills the
 * repository's shopBackgroundData from a raw JSON resource only when it holds nothing, then
 * observes it to build a filtered list for the adapter. The requestState observer switches the
 * loading and retry views to match. An allowed item launches the picker through resultLauncher,
 * whose OK result opens CreateScrapActivity with the chosen photos, and purchase-status emissions
 * and onResume both make the adapter redraw.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.google.gson.JsonSyntaxException
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.databinding.FragmentShopBackgroundBinding
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.repositries.FramesCollectionRepository
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopBackgroundAdapter
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopBackgroundItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import util.isNetworkAvailable
import util.setOnSingleClickListener

@AndroidEntryPoint
class ShopBackgroundFragment : Hilt_ShopBackgroundFragment() , ShopBackgroundItemCallBack {
    /**
     * Set in onCreateView and read elsewhere only through safe calls, so callbacks arriving
     * without a view do nothing.
     */
    var binding: FragmentShopBackgroundBinding? = null
    var shopBackgroundAdapter: ShopBackgroundAdapter? = null
    val TAG = "ShopBackgroundFragment"
    /**
     * Both this and mContext are cast from the same context in onAttach, which throws
     * ClassCastException if the host is not a FragmentActivity.
     */
    lateinit var mActivity: Activity
    lateinit var mContext: FragmentActivity
    /**
     * Scoped to the host activity, so the repository and its cached LiveData outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    val viewModal: BookCoverCollectionViewModal by activityViewModels()
    private var framesData = FramesData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and attachToRoot false, so the container passed in is not used.
        binding = FragmentShopBackgroundBinding.inflate(
            layoutInflater, null, false
        )
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws rows on every return to the foreground, for example after leaving the premium
        // offering.
        shopBackgroundAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "setUpViews: 11111111")
        binding?.apply {
            parentRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            shopBackgroundAdapter =
                ShopBackgroundAdapter(this@ShopBackgroundFragment)
            parentRecyclerView.adapter = shopBackgroundAdapter
            parentRecyclerView.setHasFixedSize(true)
        }

        // Retry reloads at once when online; otherwise it shows a titleless, transparent,
        // cancelable dialog whose connect button reloads only if the network is back and dismisses
        // the dialog either way.
        binding?.viewRetryData?.setOnSingleClickListener {
            if (mContext.isNetworkAvailable()) {
                loadData()
            } else {
                val dialog = Dialog(mContext)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.custom_internet_dialog)

                val connect = dialog.findViewById<MaterialButton>(R.id.connect)
                connect.setOnSingleClickListener {
                    if (mContext.isNetworkAvailable()) {
                        loadData()
                    }
                    dialog.dismiss()
                }
                dialog.showMyDialog(mActivity)
            }
        }
        // SUCCESS hides both views, LOADING shows only the spinner, FAILED shows only the
        // clickForMore prompt.
        viewModal.requestState.observe(viewLifecycleOwner) { requestState ->
            when (requestState) {

                RequestState.SUCCESS -> {
                    binding?.layLoading?.hide()
                    binding?.clickForMore?.hide()
                }

                RequestState.LOADING -> {
                    binding?.layLoading?.show()
                    binding?.clickForMore?.hide()
                }

                RequestState.FAILED -> {
                    binding?.layLoading?.hide()
                    binding?.clickForMore?.show()

                }

            }

        }

        // Every call to loadData, including retries, registers a further observer on the same
        // LiveData, bound to the view lifecycle.
        loadData()

        // Bound to the fragment's lifecycleScope rather than the view's; the emitted status is
        // ignored and any emission just redraws the list.
        lifecycleScope.launch {
            PremiumHelper.getInstance().billing.purchaseStatus.collect { actualPurchaseStatus -> shopBackgroundAdapter?.notifyDataSetChanged() }
        }

    }



    @SuppressLint("NotifyDataSetChanged")
    fun loadData() {
        // Assigned with value rather than postValue, so loadData must run on the main thread.
        viewModal.requestState.value = RequestState.LOADING

        val repository: FramesCollectionRepository = viewModal.repositoryFramesCollection
        val data = repository.shopBackgroundData
        // Parsing happens only while the cached list is null or empty; a second visit with data
        // already loaded goes straight to SUCCESS.
        if (data.value == null || data.value?.isEmpty() == true) {
            val finalResult = repository.loadJsonFromRaw(R.raw.get_frames_background)
            try {
                // postValue delivers asynchronously, so the observer added below still receives
                // this list; only JsonSyntaxException is turned into FAILED, and other exceptions
                // propagate.
                data.postValue(repository.getModelMappedWithBaseUrl(finalResult))
                viewModal.requestState.postValue(RequestState.SUCCESS)
            } catch (jsonException: JsonSyntaxException) {
                viewModal.requestState.postValue(RequestState.FAILED)
                // Handle unchecked exception for invalid syntax
            }
        } else {
            viewModal.requestState.value = RequestState.SUCCESS

        }

        // A category is skipped when any shopBackgroundHashMap key contains its title,
        // case-sensitively. Otherwise shopItems keeps only items whose tag_title is not "Free".
        // For example, items tagged Free, Locked, Free leave one Locked item, while all Free drops
        // the category entirely.
        data.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val tempList = ArrayList<FramesDataItem>()
                for (i in it) {
                    var found = false
                    for (myString in Constants.shopBackgroundHashMap.keys) {
                        val title = i.title
                        if (title != null && myString != null) {
                            if (myString.contains(title, ignoreCase = false)) {
                                found = true
                                break
                            }
                        }
                    }
                    if (!found) {
                        // The clone gives shopItems a list object separate from items, so clearing
                        // and refilling it below leaves items as parsed.
                        i.shopItems = i.items?.clone() as ArrayList<Item>?
                        tempList.add(i)
                        val shopItemsList = i.shopItems?.filter {
                            !(it.tag_title == "Free")
                        }
                        if (shopItemsList?.isNotEmpty() == true) {
                            // The last entry of tempList is i itself, added just above.
                            val shopItems = tempList[tempList.size - 1].shopItems
                            shopItems?.clear()

                            shopItems?.addAll(shopItemsList)
                        } else {
                            // Removes the category just added, because it has no non-free items.
                            if (tempList.size > 0) {
                                tempList.remove(tempList[tempList.size - 1])
                            }

                        }
                    }

                }

                // With no categories left, the stored title keeps its previous value.
                if (tempList.size > 0) {
                    tempList[0].title?.let { it1 -> Constants.currentTitleOfAssetsCategories = it1 }
                }

                shopBackgroundAdapter?.let { adapter ->
                    Log.d("ShopStickerFragment", "synchronized: " + tempList.size)
                    // The adapter's list is replaced wholesale each time the data changes.
                    adapter.shopStickerList = tempList
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sent as is_scrap_book when CreateScrapActivity is started.
     */
    val isScrapBook = true
    var selectedPhotos: ArrayList<ImageModel>? = null

    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the fragment is created.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val mData: Intent? = result.data
            // Non-OK results are ignored; a missing SELECTED_FILES extra leaves selectedPhotos
            // null, which is forwarded unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                selectedPhotos = mData?.getParcelableArrayListExtra("SELECTED_FILES")
                Log.d("resultLauncher", "Success: ${selectedPhotos?.size} ")
                if (mActivity != null && !mActivity.isFinishing) {
                    val intent = Intent(mActivity, CreateScrapActivity::class.java)
                    intent.putParcelableArrayListExtra("photo_id_list", selectedPhotos)
                    intent.putExtra("is_scrap_book", isScrapBook)
                    intent.putExtra("is_shape", false)
                    // The activity opens with is_shape false and defaultOpenViewKey 1.
                    intent.putExtra("defaultOpenViewKey", 1)
                    mActivity.startActivity(intent)
                }
            }
        }

    /**
     * Records the item's parentName, keeping the previous title when it is null, and its id in
     * Constants before deciding anything, so both are set even when the offering is shown.
     */
    override fun callChildBackgroundItems(item: Item) {
        Constants.currentTitleOfAssetsCategories = item.parentName ?: Constants.currentTitleOfAssetsCategories
        Constants.currentIdOfBg = item.id



        if(!mActivity.isFinishing){
            if (!mActivity.isDestroyed){
                // A Locked item counts as unlocked when any hashmap key contains the first word of
                // its title (for "Floral 3", that is "Floral"); otherwise it is unlocked only with
                // an active purchase.
                if (item.tag_title.equals("Locked")){
                    val isInMap = Constants.shopBackgroundHashMap.keys.any { backgroundId ->
                        val itemName = item.title?.split(" ")?.get(0) ?: ""
                        backgroundId?.contains(itemName) == true
                    }
                    if (isInMap) {
                        callToCheckAds(item,false)
                    } else {
                        if (Premium.hasActivePurchase()){
                            callToCheckAds(item,false)
                        }else{
                            callToCheckAds(item,true)
                        }
                    }
                }else{
                    callToCheckAds(item,false)
                }
            }
        }
    }

    /**
     * When isLocked is true, it sends premium_requested and shows the offering with placement
     * "shop-bg-locked-item", but only while activity is non-null. Otherwise it starts the picker
     * with 9 under imageCountKey and typePicker "scrapPicker".
     */
    fun callToCheckAds(item: Item, isLocked: Boolean) {
        if (isLocked) {
            activity?.also {
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                    .showOffering(activity = it, "shop-bg-locked-item", -1)
            }
        }else {
            if (mActivity != null && !mActivity.isFinishing) {
                val intent = Intent(mActivity, ImagePickerCollage::class.java)
                intent.putExtra("imageCountKey", 9)
                intent.putExtra("typePicker" , "scrapPicker")
                resultLauncher.launch(intent)
            }
        }
    }



}
