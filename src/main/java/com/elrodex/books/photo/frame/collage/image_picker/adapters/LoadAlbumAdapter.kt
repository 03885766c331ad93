/*
 * Shows album folders in a RecyclerView, each with a cover, a name and a mark on the one selected
 * row. Lists come in through ListAdapter and are diffed by UserDiffCallBack. Binding reads
 * selectedPosition to show or hide the mark. A row click moves selectedPosition, redraws the old
 * and new rows, and then reports the row to the listener.
 */
package com.elrodex.books.photo.frame.collage.image_picker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.image_picker.models.Folder
import util.setOnSingleClickListener
import util.showGlideFilter

class LoadAlbumAdapter(private val listener: OnClickListener) :
    ListAdapter<Folder, RecyclerView.ViewHolder>(
        UserDiffCallBack()
    ) {
    /**
     * Adapter position of the selected row, null until the first click; it is a position, not a
     * folder id, so after a new list is submitted the mark stays on the same position.
     */
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UserViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dialog_album_items, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as UserViewHolder
        val folder = getItem(position)
        val path = folder.path
        // A null path skips cover loading; an empty path shows the bundled icon, and any other
        // path goes to showGlideFilter.
        if (path != null) {
            if (path.length == 0) {
                Glide.with(holder.itemView.context).load(R.drawable.icon)
                    .placeholder(R.drawable.icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivAlbumCover)
            } else {
                holder.ivAlbumCover.showGlideFilter(path)
            }
        }
        holder.ivAlbumName.text = (folder).name
        // Both branches set visibility, so a recycled holder never keeps the mark of the row it
        // showed before.
        if (selectedPosition == null || selectedPosition != holder.position) {
            holder.ivSelected.visibility= View.INVISIBLE
        } else {
            holder.ivSelected.visibility = View.VISIBLE
        }

        holder.itemView.setOnSingleClickListener(true) {
            // The old position is kept before it is overwritten so both rows rebind: with row 2
            // selected, tapping row 5 hides the mark on 2 and shows it on 5.
            val previousPosition = selectedPosition
            selectedPosition = holder.position
            previousPosition?.let { notifyItemChanged(it) }
            notifyItemChanged(holder.position)
            // The listener gets the folder captured when this row was bound.
            listener.onAlbumItemClick(holder.position,folder)
        }
    }

    interface OnClickListener {
        fun onAlbumItemClick(position: Int, image: Folder)
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAlbumCover: ImageFilterView = itemView.findViewById(R.id.iv_album_cover)
        val ivAlbumName: TextView = itemView.findViewById(R.id.tv_album_name)
        val ivSelected: ImageView = itemView.findViewById(R.id.iv_selected)
    }

    /**
     * Rows are matched by id. Their contents are compared with Folder equality, name and path.
     */
    class UserDiffCallBack : DiffUtil.ItemCallback<Folder>() {
        override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
            // Rows with the same id count as one row, so a changed name or path updates that row
            // in place rather than removing and reinserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
            return oldItem == newItem && oldItem.name == newItem.name && oldItem.path == newItem.path
        }
    }
}
