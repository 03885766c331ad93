/*
 * Lists text sticker models as cover thumbnails and shows a marker view on the selected one.
 * Callers fill headerResponses directly, and the adapter has no update method, so they must notify
 * it themselves after changing the list. A tap moves selectedPosition, asks for the old and new
 * rows to be redrawn, then hands the tapped model to onPick.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.TextStickerModel
import util.hide
import util.show
import util.setOnSingleClickListener
import util.showGlideFilter

class TextBgAdapter(
    private val context: FragmentActivity,
    private val onPick: (TextStickerModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first row shows the marker before any tap; with an empty list no row
     * matches.
     */
    var selectedPosition = 0
    val headerResponses: ArrayList<TextStickerModel> = ArrayList()

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val packImage: ImageFilterView = itemView.findViewById(R.id.framePackImage)
        val ivPhotoSelect: ImageFilterView = itemView.findViewById(R.id.iv_photo_select)
    }

    override fun getItemCount(): Int = headerResponses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeaderViewHolder

        // The marker is set visible or hidden on every bind because a recycled holder keeps the
        // state of the row it last showed.
        if (selectedPosition == position) {
            viewHolder.ivPhotoSelect.show()
        } else {
            viewHolder.ivPhotoSelect.hide()
        }

        val model =
            headerResponses[position]
        val packLogo = model.cover

        viewHolder.packImage.showGlideFilter(packLogo)

        holder.itemView.setOnSingleClickListener {
            // For example, moving from 2 to 5 redraws row 2 without the marker and row 5 with it;
            // tapping the selected row requests the same row twice.
            val previousSelectedPosition = selectedPosition
            selectedPosition = position

            // Notify the adapter to update only the changed items
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedPosition)

            // onPick is called after the redraw requests, with the model at the position this
            // holder was bound to.
            onPick(headerResponses[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.content_text_sticker, parent, false)
        return HeaderViewHolder(view)
    }
}
