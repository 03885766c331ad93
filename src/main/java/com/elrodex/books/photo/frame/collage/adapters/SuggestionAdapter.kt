/*
 * Shows suggestion chips in a RecyclerView and toggles a chip's selected state when it is tapped.
 * A selected value of 1 gives white text on a gradient; any other value gives dark text with a
 * stroke outline. The adapter changes the caller's list in place. After each toggle it hands the
 * whole list to callBackItem and then redraws every row.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.SuggestionAction
import util.setOnSingleClickListener

class SuggestionAdapter(
    private val context: Context,
    private val list: ArrayList<SuggestionAction>,
    private val callBackItem: (arrayList: ArrayList<SuggestionAction>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val suggestionTv: TextView = itemView.findViewById(R.id.suggestionTv)

    }

    /**
     * The count comes straight from the caller's list, so items the caller adds or removes only
     * show after the adapter is notified.
     */
    override fun getItemCount(): Int {

        return list.size
    }

    /**
     * There is only one view type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.my_suggestion_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentViewHolder = holder as HeaderViewHolder
        val actionTitle = list[position].actionTitle
        currentViewHolder.suggestionTv.text = actionTitle
        // Both branches set the colour and background because a recycled holder still carries the
        // styling of its previous row.
        if (list[position].selected == 1) {
            currentViewHolder.suggestionTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            currentViewHolder.suggestionTv.background = ContextCompat.getDrawable(
                context,
                R.drawable.app_gradient_max_rounded
            )
        } else {
            currentViewHolder.suggestionTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.appDark
                )
            )
            currentViewHolder.suggestionTv.background = ContextCompat.getDrawable(
                context,
                R.drawable.app_max_rounded_stroke
            )
        }
        // For example, tapping an item with selected 0 sets it to 1, and tapping it again sets it
        // back to 0. Other items are left alone, so several chips can be selected at once.
        // position is the value captured when the row was bound.
        currentViewHolder.itemView.setOnSingleClickListener {
            if (list[position].selected == 1) {
                list[position].selected = 0
            } else {
                list[position].selected = 1
            }
            // The callback receives the same list instance, already changed, before the rows are
            // redrawn.
            callBackItem.invoke(list)
            notifyDataSetChanged()
        }
    }

}
