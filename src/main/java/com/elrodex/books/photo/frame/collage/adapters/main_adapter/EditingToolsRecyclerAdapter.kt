/*
 * Backs a bottom bar of BottomAction items. Each row binds its icon and title, with the selected
 * row tinted appDark and the rest black. Rows keep their layout's own width. A tap moves the
 * highlight and hands the action to the AppActionsCallback that init stores from the constructor.
 * unselectView clears the highlight, and the caller sets appIconsModelList and notifies the
 * adapter after changing it.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.handlers.AppActionsCallback
import util.setOnSingleClickListener

class EditingToolsRecyclerAdapter(val context: AppCompatActivity, callback: AppActionsCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val appActionsCallback: AppActionsCallback
    /**
     * -1 highlights nothing, since no position equals it.
     */
    var selectedPosition = -1
    /**
     * Null until the caller sets it. A null list reports zero rows.
     */
    var appIconsModelList: ArrayList<BottomAction>? = null

    internal class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView? = null
        var text: TextView? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_recycler, parent, false)
        val headerViewHolder = HeaderViewHolder(view)
        headerViewHolder.icon = view.findViewById(R.id.bottomIcon)
        headerViewHolder.text = view.findViewById(R.id.bottomText)
        return headerViewHolder
    }

    override fun getItemCount(): Int {
        return appIconsModelList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerHolder = holder as HeaderViewHolder
        // The assertion holds because rows are bound only when getItemCount counts them, and it
        // returns 0 while the list is null.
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
        // Notifies the previous row and then the new one: tapping row 3 after row 1 rebinds row 1
        // black and row 3 appDark. Exceptions thrown while handling the tap are caught and only
        // logged.
        headerHolder.itemView.setOnSingleClickListener {
            try {
                if (appIconsModelList != null) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    // Position is captured at bind time, so the size check skips the callback if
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
     * Resets the index to -1 and rebinds every row, so the highlighted tool turns back to black.
     */
    fun unselectView() {
        selectedPosition = -1
        notifyDataSetChanged()
    }


    init {
        appActionsCallback = callback
    }
}
