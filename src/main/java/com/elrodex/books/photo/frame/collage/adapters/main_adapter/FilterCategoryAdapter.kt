/*
 * Shows effect category titles as a selectable tab row and, when one is tapped, loads that
 * category's effect packs into FiltersFragment. The fragment passed in receives the chosen
 * category and also acts as the lifecycle owner for the API result. headerResponses must be
 * assigned by the caller before rows can appear. A tap stores the category, then either reads
 * cached packs or calls the API, and finally moves the highlight by rebinding every row.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FiltersFragment
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.setOnSingleClickListener

class FilterCategoryAdapter(val context: FragmentActivity, val headerCallBack: FiltersFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the caller assigns it, in which case getItemCount reports zero rows.
     */
    var headerResponses: ArrayList<EffectHeaderResponse>? = null
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    var selectedPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View =
            inflater.inflate(R.layout.content_tool_cateogry_item, parent, false)
        val viewHolder: HeaderViewHolder = HeaderViewHolder(view)

        viewHolder.parentText = view.findViewById(R.id.frame_child_name_txt)
        viewHolder.indicator = view.findViewById<View>(R.id.indicator)

        // Attached once per holder; adapterPosition is read at tap time, so the position stays
        // right after the holder is rebound to another row.
        view.setOnSingleClickListener {
            updateItemText(viewHolder, viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        run {
            val viewHolder: HeaderViewHolder = holder as HeaderViewHolder
            val headerObj: EffectHeaderResponse = headerResponses!!.get(i)
            val text = headerObj.title
            viewHolder.parentText.text = text

            //For setting text color on update
            if (this.selectedPosition == i) {
                viewHolder.parentText.setTextColor(context.resources.getColor(R.color.appDark))
                viewHolder.indicator.visibility = View.VISIBLE
            } else {
                viewHolder.parentText.setTextColor(
                    context.resources.getColor(
                        R.color.updated_editor_unselect_color
                    )
                )
                viewHolder.indicator.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return if (this.headerResponses != null) {
            this.headerResponses!!.size
        } else {
            0
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var parentText: TextView
        lateinit var indicator: View
    }

    private fun updateItemText(viewHolder: HeaderViewHolder, position: Int) {

        // adapterPosition is NO_POSITION (negative) when the holder is no longer tied to a row, so
        // such taps are ignored and the highlight does not move.
        if (position < 0) {
            return
        }

        val response = headerResponses?.get(position)
        if (response != null) {
            // The category is stored on the fragment first, and the branches below read it back
            // from there.
            headerCallBack.selectEffectCategory = response

            // A null title leaves the previous global value unchanged.
            headerCallBack.selectEffectCategory?.title?.let {
                Constants.currentTitleOfAssetsCategories = it
            }

            headerCallBack.selectEffectCategory?.let { selectItem ->
                // checking if header response state is offline
                if (selectItem.state?.contains("offline") == true && selectItem.id != null) {
                    //fetching stored data for the offline category
                    val packList =
                        headerCallBack.dataViewModel.getOfflineEffectBodyResponse(selectItem.id.toString())
                    // setting up the filter effect response
                    headerCallBack.initPackViewHolderData(ArrayList(packList))
                } else {
                    // calling api for effect pack of particular selected effect category
                    val headerId = selectItem.id
                    // A category that is not offline and has a null id loads nothing, and only the
                    // highlight moves.
                    if (headerId != null) {
                        // The LiveData is observed with the fragment as owner, so
                        // initPackViewHolderData runs on each emission while the fragment is
                        // active.
                        headerCallBack.dataViewModel.callEffectBodyAPI(headerId)
                            .observe(headerCallBack) {
                                headerCallBack.initPackViewHolderData(it)
                            }
                    }
                }
            }
        }


        selectedPosition = viewHolder.adapterPosition
        // Rebinding all rows recolors both the old and the new selection, because onBindViewHolder
        // derives text color and indicator visibility only from selectedPosition.
        notifyDataSetChanged()
    }
}
