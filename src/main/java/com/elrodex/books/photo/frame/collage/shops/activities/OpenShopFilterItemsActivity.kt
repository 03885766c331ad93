/*
 * Shows the items of one shop filter, received as a parcelable in the intent, in a four-column
 * grid. The filter counts as free when the first word of its title is contained in any key of
 * Constants.shopFilterHashMap, or when the user has an active purchase. Tapping the action button
 * runs the same check again: a free filter opens the collage image picker, and a locked one shows
 * the premium offering. Photos returned by the picker are forwarded to CreateScrapActivity, and
 * this screen then finishes.
 */
package com.elrodex.books.photo.frame.collage.shops.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ActivityOpenShopBackgroundItemsBinding
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.shopFilters.FILTER
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopFiltersChildAdapter
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopFilterItemCallBack
import com.elrodex.books.photo.frame.collage.models.shopFilters.Item
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator

import util.setOnSingleClickListener

class OpenShopFilterItemsActivity : AppCompatActivity() {
    private val binding by lazy { ActivityOpenShopBackgroundItemsBinding.inflate(layoutInflater) }
    private var frameData: FILTER? = null
    private var selectedPhotos: ArrayList<ImageModel>? = null
    private var shopFilterChildAdapter: ShopFiltersChildAdapter? = null
    /**
     * The local flags computed in onCreate and in the click handler shadow this value and never
     * change it.
     */
    private val isScrapBook = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        frameData = intent.getParcelableExtra("ARG_PARAM1")
        binding.backIcon.setOnSingleClickListener {
            onBackPressed()
        }
        frameData?.let {
            // A filter whose first title word matches a shop filter key is free
            var isScrapBook = false
            for (scrapKey in Constants.shopFilterHashMap.keys) {
                scrapKey?.let {
                    val title = frameData?.title
                    val firstWord = title?.split(" ")?.get(0).orEmpty()
                    if (it.contains(firstWord)) {
                        isScrapBook = true
                        // This label leaves only the inner let, so the loop keeps running, but the
                        // flag stays true.
                        return@let
                    }
                }
            }
            // Only the button label changes here; the click handler repeats the check before
            // acting.
            if (isScrapBook || Premium.hasActivePurchase()) {
                binding.secondTV.setText(resources.getString(R.string.goNextFree))
            }
            binding.title.text = it.title
            shopFilterChildAdapter = ShopFiltersChildAdapter(
                this@OpenShopFilterItemsActivity,
                it.title,
                it.items,
                R.layout.shop_bg_child_all_items,
                object : ShopFilterItemCallBack {
                    override fun callChildFilterItems(item: Item?) {}
                }
            )
            binding.childRecyclerView.also { rv ->
                rv.layoutManager = GridLayoutManager(this, 4)
                rv.adapter = shopFilterChildAdapter
            }
        }
        // The check runs again at tap time, so it reflects the purchase state at that moment
        // rather than at creation.
        binding.adPlay.setOnSingleClickListener {
            frameData?.let { data ->
                if (isFinishing || isDestroyed) return@let
                var isScrapBook = false
                for (scrapKey in Constants.shopFilterHashMap.keys) {
                    scrapKey?.let {
                        val title = data.title
                        val firstWord = title?.split(" ")?.get(0).orEmpty()
                        if (it.contains(firstWord)) {
                            isScrapBook = true
                            return@let
                        }
                    }
                }
                when {
                    // Free and purchased filters both go to the picker; only the remaining case
                    // shows the offering.
                    isScrapBook -> callToCheckAds(data, false)
                    Premium.hasActivePurchase() -> callToCheckAds(data, false)
                    else -> callToCheckAds(data,true)
                }
            }
        }

    }

    private fun callToCheckAds(
        data: FILTER?,
        needToShowAd: Boolean
    ) {
        // A null filter does nothing.
        data?.let {
            if (needToShowAd) {
                // On the locked path, an analytics event is sent and the offering is shown under
                // this placement name; no picker is launched.
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                RelaunchCoordinator.showOffering(
                    this,
                    "open-shop-filter-locked-item",
                    -1
                )
            } else {
                // This return leaves the whole function, not just the let.
                if (isDestroyed || isFinishing) return
                val generatePhoto = Intent(this, ImagePickerCollage::class.java)
                // The picker runs in scrap mode, with the photo count set to 9.
                generatePhoto.putExtra("imageCountKey", 9)
                generatePhoto.putExtra("typePicker", "scrapPicker")
                resultLauncher.launch(generatePhoto) // Make sure this line is after the putExtra call
            }
        }
    }

    /**
     * Registering in a property initializer happens while the activity is being constructed,
     * before it starts, which the Activity Result API requires; launching it later from the click
     * handler is allowed.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                selectedPhotos =
                    result.data?.getParcelableArrayListExtra<ImageModel>("SELECTED_FILES")

                Log.d("resultLauncher", "Success: ${selectedPhotos?.size} ")
                // The result is dropped if the activity is already finishing or destroyed.
                if (isDestroyed || isFinishing) return@registerForActivityResult
                val intent = Intent(this, CreateScrapActivity::class.java)
                intent.putParcelableArrayListExtra("photo_id_list", selectedPhotos)
                // This passes the class-level value, which is always true, not the local free
                // checks.
                intent.putExtra("is_scrap_book", isScrapBook)
                intent.putExtra("is_shape", false)
                intent.putExtra("defaultOpenViewKey", 2)
                startActivity(intent)
                // Finishing removes this screen, so Back from the editor does not return here.
                finish()
            }
        }
}
