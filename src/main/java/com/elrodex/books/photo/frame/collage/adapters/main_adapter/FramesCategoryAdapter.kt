/*
 * Shows frame category titles in a list. It keeps its own copy of the items and one selected
 * position. Items are replaced through updateData, which returns the selection to the first title.
 * A tap redraws only the old and new rows and then reports the category to FrameCategoryItemClick.
 * A second constructor wraps a plain lambda in that interface, passing on the item and ignoring
 * the position.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.handlers.FrameCategoryItemClick
import com.elrodex.books.photo.frame.collage.models.FramesDataItem

/** The strip of frame category titles; the selected one is highlighted. */
class FramesCategoryAdapter(private val context: Context, private val listener: FrameCategoryItemClick) :
    RecyclerView.Adapter<FramesCategoryAdapter.ViewHolder>() {

    constructor(context: Context, onClick: (FramesDataItem) -> Unit) : this(context, object : FrameCategoryItemClick {
        override fun onCategoryClick(position: Int, framesDataItem: FramesDataItem) = onClick(framesDataItem)
    })

    /**
     * Starts at 0 and is set back to 0 by every updateData call. An empty list leaves it pointing
     * at no row.
     */
    var selectedPosition = 0
    private val list = ArrayList<FramesDataItem>()

    /**
     * A null list clears the strip.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<FramesDataItem>?) {
        this.list.clear()
        list?.let { this.list.addAll(it) }
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frame_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val selected = position == selectedPosition
        holder.title.text = item.title
        // The selected title uses appDark with a visible indicator. Other titles are dimmed and
        // keep their indicator's space (INVISIBLE, not GONE).
        holder.title.setTextColor(ContextCompat.getColor(context, if (selected) R.color.appDark else R.color.updated_editor_unselect_color))
        holder.indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // Uses the position captured at bind time. Example: with row 0 selected, tapping row 3
        // redraws rows 0 and 3, then reports 3.
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = position
            notifyItemChanged(previous)
            notifyItemChanged(position)
            listener.onCategoryClick(position, item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.frame_child_name_txt)
        val indicator: View = view.findViewById(R.id.indicator)
    }
}
