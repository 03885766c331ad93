/*
 * Binds effect pack thumbnails for FiltersFragment and decides for each row whether its lock tag
 * image is shown. A pack counts as free in four cases: its id is in the session's single-unlock
 * list, an active purchase exists, its tagTitle is anything other than "Locked", or a shop entry
 * key contains the first word of its title. Three of these cases write "Free" back onto the shared
 * model object. Taps send the position and the whole list to the fragment and move a single
 * selection mark.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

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
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FiltersFragment
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import util.hide
import util.setOnSingleClickListener
import util.show
import util.showGlide
import util.showGlideFilter

class FiltersAdapter(val context: FragmentActivity, val effectPackCallBack: FiltersFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var packResponses: List<EffectPackResponse>? = null
    /**
     * Every row uses this layout, and the viewType argument of onCreateViewHolder is ignored.
     */
    private val itemViewType = R.layout.item_pack_editor
    /**
     * NO_POSITION means no pack is marked until the first tap.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(this.itemViewType, parent, false)
        val viewHolder = PacksViewHolder(view)

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as PacksViewHolder

        // Recomputed on every bind, so a recycled holder never keeps another row's mark.
        if (selectedPosition == i)
            holder.ivPhotoSelect.show()
        else
            holder.ivPhotoSelect.hide()

        packResponses?.let { packs ->
            packs[i]?.let { packObj ->

                packObj.cover?.let {
                    holder.packImage.showGlideFilter(it)
                }

                // Read from preferences on every bind. Matching against packs is by id.
                val unlockSingleAssetList = getUnlockSingleAssetsForSessionPref("unlockSingleFilterKey")

                var status: Boolean = false

                if (unlockSingleAssetList != null)
                    for (item in unlockSingleAssetList)
                    {
                        if (item.id == packs[i]?.id)
                        {
                            holder.tagImage.collageHide()
                            // Writing "Free" onto the model means that, without a purchase, the
                            // later check finds tagTitle is not "Locked" and falls through to the
                            // branch that hides the tag.
                            packs[i]?.tagTitle = "Free"
                            status = true
                        }
                    }


                // Checked after the unlock loop, so an active purchase overrides every other case.
                // Otherwise only packs still tagged "Locked" go on to the shop check.
                if (Premium.hasActivePurchase())
                {
                    status = true
                    packObj.tagTitle = "Free"
                    holder.tagImage.hide()
                } else if (packs[i]?.tagTitle == "Locked") {

                    // packs bought in the shop are shown as free
                    Constants.shopFilterHashMap.forEach { onPositionClicked ->
                        if (onPositionClicked.key?.contains(packObj.title?.split(" ")?.get(0) ?: "") == true)
                        {
                            // Example: a title of "Retro Glow" gives the prefix "Retro", which
                            // matches any key containing "Retro". A null title gives an empty
                            // prefix, which every non-null key contains. return@forEach leaves
                            // only this entry's lambda, so the remaining entries are still
                            // scanned.
                            status = true
                            packObj.tagTitle = "Free"
                            holder.tagImage.hide()
                            return@forEach
                        }
                    }

                    // Only a locked pack with no shop match shows the tag, loaded from its tagImg.
                    if (!status)
                    {
                        holder.tagImage.show()
                        holder.tagImage.showGlide(packs[i]?.tagImg)
                    }

                } else {
                    // Any tagTitle other than "Locked", including null, is treated as free.
                    status = true
                    holder.tagImage.hide()
                }
            }
        }

        // Set on every bind, capturing i, the position at bind time. The two notifyItemChanged
        // calls rebind the previous and the new row so the mark moves between them.
        holder.packImage.setOnSingleClickListener {
            effectPackCallBack.packsEffectCallBack(i, packResponses)
            val tempPosition = selectedPosition
            selectedPosition = i
            notifyItemChanged(tempPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return this.packResponses?.size ?: 0
    }

    inner class PacksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhotoSelect:ImageFilterView
        val packImage: ImageFilterView
        val tagImage: ImageView

        init {
            ivPhotoSelect = itemView.findViewById(R.id.iv_photo_select)
            packImage = itemView.findViewById(R.id.framePackImage)
            val packProgress: ProgressBar = itemView.findViewById(R.id.packProgress)
            tagImage = itemView.findViewById(R.id.tagImage)
        }
    }
}
