/*
 * Shows scrapbook background categories as a list of titles and marks the one at selectedPosition
 * with the appDark color and a visible indicator. Tapping a row stores its EffectHeaderResponse on
 * the ScrapBgFragment and records its title in Constants. It then feeds the fragment's pack list
 * from the view model's offline color pattern list when the category state contains "Offline", or
 * otherwise from the LiveData that callScrapBookBodyAPI returns for the category id.
 * selectedPosition sits in the companion object, so every instance of this adapter shares it and a
 * new adapter starts from the last selection. headerResponses must be set before rows appear, and
 * while it is null the list is empty.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.ScrapBgFragment
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.setOnSingleClickListener

class ScrapBgCategoriesAdapter(val context: FragmentActivity, val headerCallBack: ScrapBgFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shared by all instances, so recreating the adapter keeps the highlight on the last
         * tapped row instead of going back to 0.
         */
        var selectedPosition = 0 // initially first item is selected
    }

    internal inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var parentText: TextView
        lateinit var indicator: View
    }

    /**
     * A null list gives zero rows, and onBindViewHolder indexes into it directly.
     */
    var headerResponses: ArrayList<EffectHeaderResponse>? = null

    override fun getItemCount(): Int {
        return headerResponses?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.content_tool_cateogry_item, parent, false)

        val holder = HeaderViewHolder(itemView)

        holder.parentText = itemView.findViewById(R.id.frame_child_name_txt)
        holder.indicator = itemView.findViewById(R.id.indicator)

        // The listener is attached once per created view and reads holder.adapterPosition on each
        // click, so a recycled view acts on the row it currently shows, and a position of -1 skips
        // the whole handler.
        itemView.setOnSingleClickListener(event = false) {
            if(holder.adapterPosition >=0){
                val adapterPosition = holder.adapterPosition
                val responses = headerResponses
                // the category is only switched when the clicked position is still in the list
                if (responses != null && responses.size > adapterPosition && adapterPosition >= 0) {
                    headerCallBack.selectEffectCategory = responses[adapterPosition]
                    if (headerCallBack.selectEffectCategory != null) {
                        headerCallBack.selectEffectCategory!!.title?.let { it -> Constants.currentTitleOfAssetsCategories = it }

                        if(headerCallBack.selectEffectCategory!!.state?.contains("Offline") == true){
                            // Copied into a new ArrayList so the fragment receives a list separate
                            // from the one the view model holds.
                            val backgroundPackResponses = ArrayList(headerCallBack.dataViewModel.offlineColorPatternBodyResponse)
                            headerCallBack.selectEffectCategory?.tagTitle
                            headerCallBack.selectEffectCategory?.tagImg
                            headerCallBack.initPackViewHolderData(backgroundPackResponses)
                        }else{
                            // Each tap adds another observer tied to the fragment's lifecycle, and
                            // a null or empty result leaves the current pack list unchanged.
                            headerCallBack.selectEffectCategory?.id?.let { it ->
                                headerCallBack.dataViewModel.callScrapBookBodyAPI(it).observe(headerCallBack) { responses ->
                                    if (!responses.isNullOrEmpty()) {
                                        headerCallBack.initPackViewHolderData(responses)
                                    }
                                }
                            }
                        }
                    }
                }

                selectedPosition = holder.adapterPosition
                // Rebinds every row so the old selection loses its highlight and the new one gains
                // it.
                notifyDataSetChanged()
            }
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as HeaderViewHolder
        val catName: String? = headerResponses?.get(i)?.title
        holder.parentText.text = catName
        // Example: with selectedPosition 2, row 2 gets appDark text and a visible indicator, and
        // every other row gets the unselected color with its indicator GONE, so it takes no space.
        if (selectedPosition == i) {
            holder.parentText.setTextColor(context.resources.getColor(R.color.appDark))
            holder.indicator.visibility = View.VISIBLE
        } else {
            holder.parentText.setTextColor(context.resources.getColor(R.color.updated_editor_unselect_color))
            holder.indicator.visibility = View.GONE


        }
    }
}
