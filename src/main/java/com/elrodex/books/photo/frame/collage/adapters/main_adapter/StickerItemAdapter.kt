/*
 * Lists the sticker packs of one category as outlined thumbnails, draws the selected pack's stroke
 * in appDark, and decides for each row whether its lock tag shows. A pack shows no tag, and its
 * tagTitle is set to "Free", when its id is in the session unlock list or a premium purchase is
 * active. The same happens when it is "Locked" but a key in Constants.shopStickerHashMap contains
 * the first word of its title, and otherwise a locked pack shows its tagImg. Because these checks
 * write tagTitle back into the EffectPackResponse objects, the list passed to
 * StickerFragment.packsEffectCallBack on tap carries those changes. selectedPosition starts at -1,
 * so no pack is outlined until the first tap.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lannoro.premium.collage.maker.utils.hide as collageHide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleAssetsForSessionPref
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.StickerFragment
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.premiumhelper.Premium
import util.hide
import util.setOnSingleClickListener
import util.show
import util.showGlide
import util.showGlideShape

class StickerItemAdapter(val context: FragmentActivity, val effectPackCallBack: StickerFragment?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PacksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val packProgress: ProgressBar = view.findViewById(R.id.packProgress)
        val packImage: ShapeableImageView = view.findViewById(R.id.framePackImage)
        val tagImage: ImageView = view.findViewById(R.id.tagImage)
    }


    /**
     * A null list gives no rows, and each bind reads its item by index.
     */
    var packResponses: List<EffectPackResponse>? = null
    /**
     * -1 stands for no selected pack, so every stroke stays app_gray_sticker until a tap.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return packResponses?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PacksViewHolder(
            LayoutInflater.from(context).inflate(R.layout.sticker_items, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PacksViewHolder
        if (packResponses != null) {
            // Example: with selectedPosition 4, pack 4 gets the appDark stroke and every other
            // pack gets app_gray_sticker.
            if (selectedPosition == position) {
                holder.packImage.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.appDark))
            } else {
                holder.packImage.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.app_gray_sticker))
            }

            fun setImage() {
                packResponses?.get(position)?.cover?.let { holder.packImage.showGlideShape(it) }
            }
            setImage()

            // Packs unlocked one at a time for this session, matched by id. A match hides the tag
            // and sets tagTitle to "Free", so the later "Locked" check fails and takes the hide
            // branch.
            val list = getUnlockSingleAssetsForSessionPref("unlockSingleStickerKey")
            list?.forEach {
                Log.i("STICKERPROB", "--LOCK ID " + it.id.toString())
                Log.i("STICKERPROB", "--RESPOSE ID " + packResponses?.get(position)?.id.toString())
                if (it.id == packResponses?.get(position)?.id) {
                    Log.i("STICKERPROB", "--IF CHECK  FREE TAG ASSIGN")
                    holder.tagImage.collageHide()
                    packResponses?.get(position)?.tagTitle = "Free"
                }
            }

            if (Constants.currentTitleOfFrameCategories.isNotEmpty() || true) {
                // An active purchase hides every tag and marks the pack Free, whatever its stored
                // tagTitle.
                if (Premium.hasActivePurchase()) {
                    holder.tagImage.collageHide()
                    Log.i("STICKERPROB", "--IF PRO VERSION")
                    packResponses?.get(position)?.tagTitle = "Free"
                } else {

                    // Only packs still tagged "Locked" can show a tag, and any other tagTitle,
                    // including a "Free" set earlier in this bind, hides it.
                    if (packResponses?.get(position)?.tagTitle == "Locked") {
                        Log.i("STICKERPROB", "-- ELSE LOCKED TAG TITLE")
                        // a locked pack counts as unlocked when a bought sticker key contains the first word of its title
                        if(Constants.shopStickerHashMap.keys.any { key ->
                                Log.i("STICKERPROB", "-- CHECK   title  " + packResponses?.get(position)?.title?.split(" ")?.get(0))
                                // Example: title "Summer Vibes" gives "Summer", so key
                                // "SummerPack" matches, while key "summer" does not because
                                // contains is case-sensitive.
                                val isMatch = key?.contains(packResponses?.get(position)?.title?.split(" ")?.get(0) ?: "") == true
                                Log.i("STICKERPROB", "-- CHECK $isMatch ")
                                isMatch
                            }){
                            holder.tagImage.hide()
                            Log.i("STICKERPROB", "-- HIDE TAG")
                            packResponses?.get(position)?.tagTitle = "Free"
                        }else{
                            // The tag is shown only when the pack has a tagImg to load into it.
                            packResponses?.get(position)?.tagImg?.let {
                                Log.i("STICKERPROB", "-- SHOW TAG")
                                holder.tagImage.show()
                                holder.tagImage.showGlide(it)
                            }
                        }


                    } else {
                        holder.tagImage.collageHide()
                    }
                }
            }

            // Re-attached on every bind with this bind's position. It redraws the old and new rows
            // to move the stroke, then passes the index and the whole list to the fragment.
            holder.packImage.setOnSingleClickListener(false) {
                val previousPosition = selectedPosition
                selectedPosition = position


                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)

                effectPackCallBack?.packsEffectCallBack(position, packResponses)
            }
        }
    }
}
