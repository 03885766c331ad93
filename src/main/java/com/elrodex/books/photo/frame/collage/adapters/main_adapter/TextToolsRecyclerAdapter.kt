/*
 * Shows a list of BottomAction icons with titles, tinting the selected entry appDark and every
 * other entry app_gray_color. Data arrives through updateData, which replaces the list and clears
 * the selection. selectedIndex forces the entry at index 1 to be selected. A tap sends the
 * action's key to TextActionsCallback before the selection changes, then redraws every row.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.handlers.TextActionsCallback
import util.setOnSingleClickListener

class TextToolsRecyclerAdapter(
    private val context: Context,
    private val appActionsCallback: TextActionsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val appIconsModelList: ArrayList<BottomAction> = ArrayList()
    /**
     * -1 matches no position, so all rows draw gray until a tap or a call to selectedIndex.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return appIconsModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeaderViewHolder
        val item = appIconsModelList[position]
        val actionIcon = item.actionResource
        val actionTitle = item.actionTitle
        viewHolder.icon.setImageResource(actionIcon)
        viewHolder.text.text = actionTitle

        // Both branches set the icon tint and the text color because a recycled holder keeps the
        // colors of the row it last showed.
        if (selectedPosition == position) {
            viewHolder.icon.setColorFilter(context.resources.getColor(R.color.appDark))
            viewHolder.text.setTextColor(context.resources.getColor(R.color.appDark))
        } else {
            viewHolder.icon.setColorFilter(context.resources.getColor(R.color.app_gray_color))
            viewHolder.text.setTextColor(context.resources.getColor(R.color.app_gray_color))
        }



        holder.itemView.setOnSingleClickListener {
            // The callback runs while selectedPosition still holds the previous selection.
            // notifyDataSetChanged then rebinds every row, whereas selectedIndex rebinds only two.
            appActionsCallback.appActionsClick(item.actionKey)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_bottom_recycler, parent, false)
        return HeaderViewHolder(view)
    }

    internal inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.bottomIcon)
        val text = itemView.findViewById<TextView>(R.id.bottomText)
    }

    /**
     * Redraws the previously selected row, then pins the selection to index 1, the second entry,
     * and redraws it. For example, from 3 it redraws rows 3 and 1.
     */
    fun selectedIndex() {
        notifyItemChanged(selectedPosition)
        selectedPosition = 1
        notifyItemChanged(selectedPosition)
    }

    fun updateData(data: List<BottomAction>) {
        // The list object is used as the lock while its contents are swapped. The selection is
        // reset to -1 so that an old index does not mark an entry in the new data.
        synchronized(appIconsModelList) {
            appIconsModelList.clear()
            appIconsModelList.addAll(data)
            selectedPosition = -1
            notifyDataSetChanged()
        }
    }


}
