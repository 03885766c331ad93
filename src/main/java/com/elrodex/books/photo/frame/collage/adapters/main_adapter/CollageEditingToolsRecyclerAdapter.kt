/*
 * Drives the bottom toolbar of collage editing tools. Each row shows a BottomAction's icon and
 * title, tinted appDark when selected and black otherwise. Rows are inflated at the fixed width
 * held in mItemWidth. A tap moves the highlight and reports the action to AppActionsCallback, and
 * unselectView clears the highlight from outside.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreateCollageActivity
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.handlers.AppActionsCallback
import util.setOnSingleClickListener

class CollageEditingToolsRecyclerAdapter(
    val context: CreateCollageActivity,
    val appActionsCallback: AppActionsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no tool is highlighted: it equals no position, so every row binds black.
     */
    var selectedPosition = -1

    @JvmField
    var appIconsModelList: ArrayList<BottomAction>? = null
    /**
     * Applied to each row as it is inflated, so it has to be set before the RecyclerView creates
     * rows. Rows created earlier keep their old width.
     */
    var mItemWidth = 0
    internal class HeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var icon: ImageView? = null
        var text: TextView? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val headerViewHolder: HeaderViewHolder
        view = LayoutInflater.from(context).inflate(R.layout.item_collage_bottom_recycler, parent, false)
        val layoutParams = view.layoutParams
        layoutParams.width = mItemWidth
        view.layoutParams = layoutParams
        headerViewHolder = HeaderViewHolder(view)
        headerViewHolder.icon = view.findViewById(R.id.bottomIcon)
        headerViewHolder.text = view.findViewById(R.id.bottomText)
        return headerViewHolder
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, which is why onBindViewHolder can assert the list is
        // non-null.
        return appIconsModelList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerHolder = holder as HeaderViewHolder
        val action = appIconsModelList!!.get(position)
        headerHolder.icon!!.setImageResource(action.actionResource)
        headerHolder.text!!.text = action.actionTitle

        if (selectedPosition == position) {
            val iconColorId = context.resources.getColor(R.color.appDark);
            headerHolder.icon!!.setColorFilter(iconColorId)
            headerHolder.text!!.setTextColor(iconColorId)
        } else {
            val iconColorId = context.resources.getColor(R.color.black);
            headerHolder.icon!!.setColorFilter(iconColorId)
            headerHolder.text!!.setTextColor(iconColorId)
        }
        // The old row is notified before selectedPosition changes, so both the previous and the
        // new row rebind. Any exception thrown while handling the tap is caught and only logged,
        // so it does not propagate.
        headerHolder.itemView.setOnSingleClickListener {
            try {
                if (appIconsModelList != null) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    // Position is captured at bind time, so this size check skips the callback if
                    // the list has shrunk since then.
                    if (appIconsModelList!!.size > position) appActionsCallback.appActionsClick(
                        appIconsModelList!!.get(position)
                    )
                }
            } catch (e: Exception) {
                Log.d("TAG", "onBindViewHolder: ")
            }
        }

    }

    /**
     * Rebinds every row, because only the index is known here, not which row was highlighted.
     */
    fun unselectView() {
        selectedPosition = -1
        notifyDataSetChanged()
    }


}
