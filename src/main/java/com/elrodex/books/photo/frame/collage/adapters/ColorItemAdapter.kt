/*
 * RecyclerView adapter for effect packs that draws each pack either as a solid color or as a cover
 * image, shows a lock tag, and tracks one selected row. setPackData swaps in a new list and clears
 * the selection. onBindViewHolder picks the visual by the editor field, then works out the tag
 * from session unlocks, the purchase state and the shop background map, and may rewrite tagTitle
 * on the shared list items. A click routes to one of two EffectPackCallBack methods, and
 * selectBgPosition lets callers move the selection from outside.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.hide as collageHide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleAssetsForSessionPref
import com.elrodex.books.photo.frame.collage.handlers.EffectPackCallBack
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import util.hide
import util.setOnSingleClickListener
import util.show
import util.showGlide
import util.showGlideFilter

class ColorItemAdapter(
    private val context: FragmentActivity,
    private val itemViewType: Int,
    private val effectPackCallBack: EffectPackCallBack?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference from setPackData, so tagTitle changes made while binding are visible to
     * the callbacks, which receive this same list.
     */
    private var packResponses: List<EffectPackResponse>? = null
    /**
     * -1 means no row is selected; setPackData resets to it.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return packResponses?.size ?: 0
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return PacksViewHolder(
            LayoutInflater.from(context).inflate(
                itemViewType, parent, false
            )
        )
    }


    /**
     * Views are looked up by ID in the layout given as itemViewType, so that layout must contain
     * all five IDs.
     */
    inner class PacksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhotoSelect: ImageFilterView = view.findViewById(R.id.iv_photo_select)
        val packImageColor = view.findViewById<ImageFilterView>(R.id.packImageColor)
        val packImage = view.findViewById<ImageFilterView>(R.id.framePackImage)
        val packProgress = view.findViewById<ProgressBar>(R.id.packProgress)
        val tagImage = view.findViewById<ImageView>(R.id.tagImage)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as PacksViewHolder
        packResponses?.let { list ->
            if (selectedPosition == position) {
                myHolder.ivPhotoSelect.show()
            } else {
                myHolder.ivPhotoSelect.hide()
            }
            var color = false
            // Only the editor value "color_collage" takes the color branch; anything else, null
            // included, shows the cover image.
            if (list[position].editor == "color_collage") {
                color = true
            }
            if (color) {
                myHolder.packProgress.hide()
                myHolder.packImageColor.show()
                myHolder.packImage.hide()
                // For color packs, cover holds a color string that Color.parseColor reads, not an
                // image source.
                myHolder.packImageColor.setBackgroundColor(Color.parseColor(list[position].cover))
            } else {
                myHolder.packImage.show()
                myHolder.packImageColor.hide()
                list[position].cover?.let {
                    myHolder.packImage.showGlideFilter(
                        it
                    )
                }
            }
            // Items unlocked this session under the collage-background key lose their tag, and
            // their tagTitle becomes "Free" so the lock check below skips them.
            val unlocksBackGroundCollageString = "unlockSingleCollageBgKey"
            val listUnlockedBackGround =
                unlocksBackGroundCollageString.getUnlockSingleAssetsForSessionPref()
            listUnlockedBackGround?.let {
                it.forEach { itemBackground ->
                    if (itemBackground.id == list[position].id) {
                        myHolder.tagImage.collageHide()
                        list[position].tagTitle = "Free"
                    }
                }
            }
            // The same check as above, for items unlocked this session under the scrap-background
            // key.
            val unlocksBackGroundScrapString = "unlockSingleScrapBgKey"
            val listUnlockedBackGroundCollage =
                unlocksBackGroundScrapString.getUnlockSingleAssetsForSessionPref()
            listUnlockedBackGroundCollage?.let {
                it.forEach { itemBackgroundCollage ->
                    if (itemBackgroundCollage.id == list[position].id) {
                        myHolder.tagImage.collageHide()
                        list[position].tagTitle = "Free"
                    }
                }
            }
            //Check if subscribed
            if (Premium.hasActivePurchase()) {
                // An active purchase hides every tag and marks every bound item "Free", ahead of
                // the checks below.
                myHolder.tagImage.hide()
                list[position].tagTitle = "Free"
            } else if (list[position].tagTitle == "Locked") {
                // Matches the first word of the title against the shop map keys: for the title
                // "Rose Pattern", a key containing "Rose" makes the item free; otherwise the tag
                // image is loaded from tagImg.
                val hasImageString = Constants.shopBackgroundHashMap.keys.any { string ->
                    string?.contains(
                        list[position].title?.split(" ")?.get(0)
                            ?: ""
                    ) == true
                }
                if (hasImageString) {
                    myHolder.tagImage.collageHide()
                    list[position].tagTitle = "Free"
                } else {
                    myHolder.tagImage.show()
                    myHolder.tagImage.showGlide(list[position].tagImg)
                }
            } else {
                myHolder.tagImage.hide()
            }

            // The position and list are captured when bound, so the callback gets the list as it
            // was when this row was last bound.
            myHolder.itemView.setOnSingleClickListener {

                if (list[position].editor == "color_collage") {
                    effectPackCallBack?.colorPatternResponse(position, list)
                } else {
                    effectPackCallBack?.packsEffectCallBack(position, list)
                }

                // Notifies both the old and new rows so only they rebind with the mark moved.
                val prevPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(prevPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * Replaces the list, clears the selection and rebinds every row, since the old positions may
     * not fit the new data.
     */
    fun setPackData(packResponses: List<EffectPackResponse>) {
        synchronized(packResponses) {
            this.packResponses = packResponses
            selectedPosition = -1
            notifyDataSetChanged()
        }
    }

    /**
     * Moves the selection without calling any callback.
     */
    fun selectBgPosition(position: Int) {
        Log.d("TAG000000000000", "unSelectFramePosition: $selectedPosition")
        val prevPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(prevPosition)
        notifyItemChanged(selectedPosition)
    }
}
