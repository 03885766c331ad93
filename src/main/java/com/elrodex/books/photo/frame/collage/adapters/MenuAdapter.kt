/*
 * Shows cross-promo items in a RecyclerView, inflating each row from a layout id the caller
 * supplies. An analytics event is logged every time a row is bound, and again when the row is
 * tapped. Submitted lists are diffed with UserDiffCallBack. A tap passes the tapped item to the
 * OnClickListener.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.firebase.FirebaseEvents
import com.elrodex.books.photo.frame.collage.R
import util.setOnSingleClickListener
import util.showGlideFilter

/**
 * myView is the layout resource inflated for every row. placement becomes the middle part of every
 * event name, so the same item logs under a different name on each screen.
 */
class MenuAdapter(
    private val myView: Int,
    private val placement: String,
    private val listener: OnClickListener
) : ListAdapter<CrossPromoItem, RecyclerView.ViewHolder>(UserDiffCallBack()) {

    interface OnClickListener {
        fun onPhotoSelect(albumList: CrossPromoItem)

    }

    /**
     * Items with an equal id count as the same row, so they are moved or updated rather than
     * removed and reinserted; areContentsTheSame then uses CrossPromoItem equality to decide
     * whether to rebind.
     */
    class UserDiffCallBack : DiffUtil.ItemCallback<CrossPromoItem>() {
        override fun areItemsTheSame(oldItem: CrossPromoItem, newItem: CrossPromoItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CrossPromoItem, newItem: CrossPromoItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAlbumCover: ImageFilterView? = itemView.findViewById(R.id.iv_photo)

    }

    /**
     * viewType is ignored, so every row is a UserViewHolder; attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(myView, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as UserViewHolder
        val crossPromoItem = getItem(position)
        // For example, title "Game", placement "home" and adType "banner" give "Game_home_banner".
        // This runs on every bind, so scrolling back to a row logs it again, and nothing is logged
        // while fbAnalytics is null.
        val event_name = "${crossPromoItem.title}_${placement}_${crossPromoItem.adType}"
        val bundle = Bundle()
        FirebaseEvents.fbAnalytics?.logEvent(event_name, bundle)
        Log.d("Firebase_Event", "logEvent: $event_name")

        // The !! throws if the layout myView has no R.id.iv_photo view.
        myViewHolder.ivAlbumCover!!.showGlideFilter(
            crossPromoItem.adFile
        )
        holder.itemView.setOnSingleClickListener {
            val event_name = "${crossPromoItem.title}_${placement}_${crossPromoItem.adType}"
            // A click logs the same event name as the bind, and only the added CTR parameter tells
            // the two apart.
            val bundle = Bundle().apply {
                putString("CTR","CTR")
            }
            FirebaseEvents.fbAnalytics?.logEvent(event_name, bundle)
            Log.d("Firebase_Event", "logEvent: ${event_name}_ctr ${"${event_name}_ctr".length}")
            myViewHolder.position
            listener.onPhotoSelect(crossPromoItem)


        }

    }


}
