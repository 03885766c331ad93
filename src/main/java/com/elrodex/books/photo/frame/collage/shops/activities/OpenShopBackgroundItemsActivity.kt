/*
 * Shows the items of one shop background frame, received as the ARG_PARAM1 parcelable, in a
 * four-column grid. The play button decides at click time whether the frame is free, either by a
 * title match or by an active purchase. A locked frame opens the premium offering, and an unlocked
 * one starts the image picker through resultLauncher. A successful pick is forwarded to
 * CreateScrapActivity as a scrapbook session, and this screen then finishes.
 */
package com.elrodex.books.photo.frame.collage.shops.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.databinding.ActivityOpenShopBackgroundItemsBinding
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopBackgroundChildAdapter
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopBackgroundItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import util.setOnSingleClickListener

class OpenShopBackgroundItemsActivity : AppCompatActivity() {
    var frameData: FramesDataItem? = null
    var selectedPhotos: ArrayList<ImageModel>? = null
    var shopBackgroundAdapter: ShopBackgroundChildAdapter? = null

    val binding by lazy {
        ActivityOpenShopBackgroundItemsBinding.inflate(layoutInflater)
    }
    val isScrapBook = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // If the extra is absent, frameData stays null, so the header, the grid and the play
        // button all do nothing.
        frameData = intent.getParcelableExtra("ARG_PARAM1") as FramesDataItem?
        binding.backIcon.setOnSingleClickListener(false) {
            onBackPressed()
        }
        frameData?.let {
            // Free when the title's first word matches a shop background key or the user has a purchase
            val isDefault = Constants.shopBackgroundHashMap.keys.any { key ->
                key?.contains(it.title?.split(" ")?.get(0).orEmpty()) == true
            }
            if (isDefault || Premium.hasActivePurchase()) {
                binding.secondTV.text = resources.getString(R.string.goNextFree)
            }
            binding.title.text = it.title
            // The adapter exists only when both title and items are non-null; otherwise the grid
            // gets a null adapter and stays empty. The item callback ignores taps.
            shopBackgroundAdapter = it.title?.let { it1 ->
                it.items?.let { items ->
                    ShopBackgroundChildAdapter(this, it1, items,R.layout.shop_bg_child_all_items,object : ShopBackgroundItemCallBack {
                        override fun callChildBackgroundItems(item: Item) {}
                    })
                }
            }
            binding.childRecyclerView.layoutManager = GridLayoutManager(this, 4)
            binding.childRecyclerView.adapter = shopBackgroundAdapter
        }

        binding.adPlay.setOnSingleClickListener(false) {
            frameData?.let {
                if (!isFinishing && !isDestroyed) {
                    // The free check runs again on each tap, so Premium.hasActivePurchase sees a
                    // purchase made after the screen opened. The item is locked only when both
                    // tests fail.
                    val isDefault = Constants.shopBackgroundHashMap.keys.any { key ->
                        key?.contains(it.title?.split(" ")?.get(0).orEmpty()) == true
                    }
                    when {
                        isDefault -> callToCheckAds(it, false)
                        Premium.hasActivePurchase() -> callToCheckAds(it, false)
                        else -> callToCheckAds(it, true)
                    }
                }
            }
        }
    }

    fun callToCheckAds(item: FramesDataItem?, isLocked:Boolean) {
        item?.let {
            if (isLocked) {
                // The locked path logs premium_requested and shows the offering tagged
                // open-shop-locked-item, and it starts no picker, so the user stays on this
                // screen.
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                RelaunchCoordinator.showOffering(this, "open-shop-locked-item", -1)
            } else if (!isFinishing && !isDestroyed) {
                val intent = Intent(this, ImagePickerCollage::class.java)
                intent.putExtra(
                    "imageCountKey",
                    9
                )
                // The picker gets 9 under imageCountKey along with the scrapPicker mode, and its
                // answer arrives in resultLauncher.
                intent.putExtra("typePicker", "scrapPicker")
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Registration runs in a property initializer, during construction, which meets the Activity
     * Result API rule that registration must happen before the activity is STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Results other than RESULT_OK are ignored, so this screen stays open. The photos are
            // stored first, but nothing is launched once the activity is finishing or destroyed.
            selectedPhotos = result.data?.getParcelableArrayListExtra<ImageModel>("SELECTED_FILES")
            if (isDestroyed || isFinishing) return@registerForActivityResult
            val intent = Intent(this, CreateScrapActivity::class.java)
            intent.putParcelableArrayListExtra("photo_id_list", selectedPhotos)
            intent.putExtra("is_scrap_book", isScrapBook)
            intent.putExtra("is_shape", false)
            intent.putExtra("defaultOpenViewKey", 1)
            startActivity(intent)
            // Finishing takes this screen off the back stack, so leaving CreateScrapActivity does
            // not return here.
            finish()
        }
    }

}
