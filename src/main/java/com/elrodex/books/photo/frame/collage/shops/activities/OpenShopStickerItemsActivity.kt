/*
 * Shows the stickers of one shop item passed in the intent and lets the user either unlock it
 * through a premium offering or go on to pick photos for a scrapbook. onCreate reads the item,
 * marks it free when a shop key contains the first word of its title or the user has an active
 * purchase, and fills a four-column grid. The play button repeats that check and calls
 * callToCheckAds, which either shows the offering or opens the image picker through
 * resultLauncher. A successful pick hands the photos to CreateScrapActivity and closes this
 * screen.
 */
package com.elrodex.books.photo.frame.collage.shops.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ActivityOpenShopBackgroundItemsBinding
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModelItem
import com.elrodex.books.photo.frame.collage.shops.adapters.ShopStickerChildAdapter
import com.elrodex.books.photo.frame.collage.shops.interfaces.ShopStickerItemCallBack
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import util.setOnSingleClickListener

class OpenShopStickerItemsActivity : AppCompatActivity() {

    private val binding: ActivityOpenShopBackgroundItemsBinding by lazy {
        ActivityOpenShopBackgroundItemsBinding.inflate(layoutInflater)
    }
    private var frameData: ShopStickerModelItem? = null
    private var shopStickerChildAdapter: ShopStickerChildAdapter? = null
    private var selectedPhotos: java.util.ArrayList<ImageModel>? = null
    /**
     * Always true; it is only forwarded to the editor as "is_scrap_book".
     */
    private val isScrapBook = true
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                selectedPhotos =
                    it.data?.getParcelableArrayListExtra<ImageModel>("SELECTED_FILES")
                Log.d(
                    "resultLauncher",
                    "Success: ${selectedPhotos?.size} "
                )
                // Stops a new screen from being started when the result arrives while this
                // activity is already closing.
                if (!isDestroyed && !isFinishing) {
                    val intent = Intent(this, CreateScrapActivity::class.java).apply {
                        putParcelableArrayListExtra("photo_id_list", selectedPhotos)
                        putExtra("is_scrap_book", isScrapBook)
                        putExtra("is_shape", false)
                        putExtra("defaultOpenViewKey", 3)
                    }
                    startActivity(intent)
                    // Finishing here keeps this screen out of the back stack, so leaving the
                    // editor does not return to it.
                    finish()
                }
            }
        }


    /**
     * Does nothing for a null item; isLocked alone decides whether the premium offering or the
     * photo picker is shown.
     */
    fun callToCheckAds(singleStory: ShopStickerModelItem?, isLocked: Boolean) {
        singleStory?.let {

            if (isLocked) {
                Premium.analytics.sendEvent("premium_requested")
                PremiumHelper.getInstance()
                // For locked items only the analytics event and the offering happen, with no
                // picker launched, so the user must come back and press play again.
                RelaunchCoordinator.showOffering(this, "open-shop-stickers-locked-item", -1)
            } else if (!isDestroyed && !isFinishing) {
                val intent = Intent(this, ImagePickerCollage::class.java).apply {
                    // Configures the picker with an image count of 9 and the scrap picker type.
                    putExtra("imageCountKey", 9)
                    putExtra("typePicker", "scrapPicker")
                }
                resultLauncher.launch(intent)
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When this extra is missing, frameData stays null, so the title and grid are never filled
        // and the play button does nothing.
        frameData = intent?.getParcelableExtra<ShopStickerModelItem>("ARG_PARAM1")

        binding.backIcon.setOnSingleClickListener { onBackPressed() }


        frameData?.let {
            val responseSet = Constants.shopStickerHashMap.keys
            // Free when a shop key matches the first word of the title, or the user is premium
            val text =
                responseSet.any { it.contains(frameData?.title?.split(" ")?.get(0) ?: "") }
                        || Premium.hasActivePurchase()
            // Only the free case changes secondTV; otherwise it keeps the text from the layout.
            // Example: title "Cute Cats" gives "Cute", and any key containing "Cute" counts as a
            // match. A null title gives an empty prefix, which every key contains.
            if (text) binding.secondTV.text = this.resources.getString(R.string.goNextFree)
            binding.title.text = it.title
            shopStickerChildAdapter = ShopStickerChildAdapter(
                this,
                it.title,
                it.items,
                R.layout.shop_sticker_child_all_items,
                object : ShopStickerItemCallBack {
                    // Taps on single stickers in the grid are ignored.
                    override fun callChildStickerItems(item: com.elrodex.books.photo.frame.collage.models.shopSticker.Item) {}
                }
            )
            binding.childRecyclerView.apply {
                layoutManager = GridLayoutManager(this@OpenShopStickerItemsActivity, 4)
                adapter = shopStickerChildAdapter
            }
        }

        // The match is evaluated again on every click rather than reused from onCreate. The three
        // branches reduce to locked only when no key matches and there is no active purchase.
        binding.adPlay.setOnSingleClickListener {
            frameData?.let { item ->
                if (!isFinishing && !isDestroyed) {
                    val responseSet = Constants.shopStickerHashMap.keys
                    val text =
                        responseSet.any { it.contains(item.title?.split(" ")?.get(0) ?: "") }
                    if (text) {
                        callToCheckAds(item, false)
                    } else if (!Premium.hasActivePurchase()) {
                        callToCheckAds(item, true)
                    } else {
                        callToCheckAds(item, false)
                    }
                }
            }
        }
    }
}
