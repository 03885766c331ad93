/*
 * Shows a row of category titles and keeps one of them highlighted. A click on a row stores that
 * row's key in the fragment's finalKey. It sets the fragment's rvItems layout manager for the
 * "Portrait" and "Landscape" keys and calls getDataMyWork. It then moves selectedPosition to the
 * clicked row and rebinds every row. selectedPosition is shared by binding and the click handler,
 * so the highlight always follows the last clicked row.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.MyWorkFragment
import com.elrodex.books.photo.frame.collage.models.MyWorkCategoriesModel
import util.hide
import util.setOnSingleClickListener
import util.show

class MyWorkCategorieAdapter(
    val context: Context, private val headerCallBack: MyWorkFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is never reassigned, and nothing in this file adds to it. Callers fill it in place
     * and must notify the adapter themselves.
     */
    val headerResponses: ArrayList<MyWorkCategoriesModel> = ArrayList<MyWorkCategoriesModel>()

    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any click.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return headerResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val partnerHomeContent =  headerResponses[position]
        val title:String = partnerHomeContent.title

        (holder as HeaderViewHolder).parentText.text = title

        // Both branches set the colour and the indicator. This is needed because holders are
        // recycled, and a reused row would otherwise keep the highlight of the row it showed
        // before.
        if (selectedPosition == position) {
            holder.parentText.setTextColor(ContextCompat.getColor(context, R.color.appDark))
            holder.indicator.show()
        } else {
            holder.parentText.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.indicator.hide()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(
                context
            ).inflate(
                R.layout.my_work_cateogory_item,
                parent, false
            )
        )
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var parentText: TextView = view.findViewById(R.id.frame_child_name_txt)
        var indicator: View = view.findViewById(R.id.indicator)

        init {
            view.setOnSingleClickListener {
                // adapterPosition is -1 when the holder is no longer bound to a position, so the
                // check keeps the list from being indexed with it.
                if (adapterPosition >= 0) {
                    val partnerHomeContent =
                        headerResponses[adapterPosition]
                    // Switch the work list layout to match the chosen category, then reload it
                    headerCallBack.finalKey = partnerHomeContent.key
                    // Any key other than these two leaves rvItems with whatever layout manager it
                    // already had.
                    if (headerCallBack.finalKey == "Portrait") {
                        headerCallBack.binding?.let {
                            it.rvItems.layoutManager = headerCallBack.staggeredGridLayoutManager
                        }
                    } else if (headerCallBack.finalKey == "Landscape") {
                        headerCallBack.binding?.let {
                            it.rvItems.layoutManager = GridLayoutManager(headerCallBack.mActivity, 1)
                        }
                    }
                    headerCallBack.getDataMyWork()
                    // The selection changes only after the reload has been requested.
                    // notifyDataSetChanged rebinds all rows, which clears the old highlight and
                    // draws the new one.
                    selectedPosition = adapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }
}
